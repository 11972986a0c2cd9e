/*
 * Routes each call of a Screen1 ModuleMethod through one switch on its selector. Selectors 1 to 13
 * reach the form's runtime helpers for logging, the form and global environments, events,
 * components, exceptions and handler lookup. Selectors 14 to 16 give the null value, run $define
 * and give the title. The rest come in groups per component: a REPL init, a container, an init
 * and, for the buttons and the picker, event handlers. Calls that give Java void answer
 * Values.empty and Java booleans are boxed, so every branch returns an Object.
 */
package valvadex.ai_andrecondor.Robo_de_Esteira;

import com.google.devtools.simple.runtime.components.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Screen1's frame: each ModuleMethod that Screen1's constructor makes runs here, by its selector,
 * as the member of $main, or the static member of Screen1, that it stands for. ModuleMethod has
 * already checked the number of arguments against the packed arity.
 */
public class Screen1$frame extends ModuleBody
  {
    /**
     * The form that instance members run on. Every branch that calls through it dereferences it,
     * so it must be set before the first such call, or a NullPointerException follows.
     */
    public Screen1 $main;

    /**
     * Arguments arrive untyped and are cast in each branch, so an argument of the wrong type gives
     * a ClassCastException here.
     */
    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable
    {
      switch (method.selector)
      {
        case 1:
          return $main.androidLogForm(args[0]);
        case 2:
          $main.addToFormEnvironment((Symbol) args[0], args[1]);
          return Values.empty;
        case 3:
          // One selector serves two arities: with one argument the lookup has no default, and with
          // two the second is passed as the default.
          return (args.length == 1) ? $main.lookupInFormEnvironment((Symbol) args[0]) : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
        case 5:
          return $main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
        case 6:
          $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
          return Values.empty;
        case 7:
          $main.addToEvents(args[0], args[1]);
          return Values.empty;
        case 8:
          $main.addToComponents(args[0], args[1], args[2], args[3]);
          return Values.empty;
        case 9:
          $main.addToGlobalVars(args[0], args[1]);
          return Values.empty;
        case 10:
          $main.addToFormDoAfterCreation(args[0]);
          return Values.empty;
        case 11:
          return $main.processException(args[0]);
        case 12:
          // The caller must pack the event's own arguments as one Object[] in the fourth slot,
          // since it is cast as a whole.
          return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]) ? Boolean.TRUE : Boolean.FALSE;
        case 13:
          return $main.lookupHandler(args[0], args[1]);
        case 14:
          // From here on, the static members of Screen1 are called through the class and never
          // touch $main, while handlers and some containers go through $main.
          return Screen1.nullValue();
        case 15:
          $main.$define();
          return Values.empty;
        case 16:
          return Screen1.titleInit();
        case 17:
          return Screen1.listPickerConnectReplInit();
        case 18:
          return Screen1.listPickerConnectContainer();
        case 19:
          return Screen1.listPickerConnectInit();
        case 20:
          return $main.listPickerConnectAfterPicking();
        case 21:
          return $main.listPickerConnectBeforePicking();
        case 22:
          return Screen1.buttonDisconnectReplInit();
        case 23:
          return Screen1.buttonDisconnectContainer();
        case 24:
          return Screen1.buttonDisconnectInit();
        case 25:
          return $main.buttonDisconnectClick();
        case 26:
          return Screen1.horizontalArrangement1Container();
        case 27:
          return Screen1.tableArrangement1ReplInit();
        case 28:
          return $main.tableArrangement1Container();
        case 29:
          return Screen1.tableArrangement1Init();
        case 30:
          return Screen1.buttonStartMotorAReplInit();
        case 31:
          return $main.buttonStartMotorAContainer();
        case 32:
          return Screen1.buttonStartMotorAInit();
        case 33:
          return $main.buttonStartMotorAClick();
        case 34:
          return Screen1.button4ReplInit();
        case 35:
          return $main.button4Container();
        case 36:
          return Screen1.button4Init();
        case 37:
          return $main.button4Click();
        case 38:
          return Screen1.buttonStopMotorAReplInit();
        case 39:
          return $main.buttonStopMotorAContainer();
        case 40:
          return Screen1.buttonStopMotorAInit();
        case 41:
          return $main.buttonStopMotorAClick();
        case 42:
          return Screen1.button3ReplInit();
        case 43:
          return $main.button3Container();
        case 44:
          return Screen1.button3Init();
        case 45:
          return $main.button3Click();
        case 46:
          return Screen1.buttonPlayToneReplInit();
        case 47:
          return $main.buttonPlayToneContainer();
        case 48:
          return Screen1.buttonPlayToneInit();
        case 49:
          return $main.buttonPlayToneClick();
        case 50:
          return Screen1.button5ReplInit();
        case 51:
          return $main.button5Container();
        case 52:
          return Screen1.button5Init();
        case 53:
          return Screen1.button2ReplInit();
        case 54:
          return $main.button2Container();
        case 55:
          return Screen1.button2Init();
        case 56:
          return $main.button2Click();
        case 57:
          return Screen1.button1ReplInit();
        case 58:
          return $main.button1Container();
        case 59:
          return Screen1.button1Init();
        case 60:
          return $main.button1Click();
        case 61:
          return Screen1.label2ReplInit();
        case 62:
          return Screen1.label2Container();
        case 63:
          return Screen1.label2Init();
        case 64:
          return Screen1.bluetoothClient1Container();
        case 65:
          return Screen1.clock1Container();
        case 66:
          return Screen1.accelerometerSensor1Container();
        // Any selector with no branch ends here, so an unmapped ModuleMethod fails at once instead
        // of returning a value.
        default:
          throw new IllegalArgumentException("no method with selector " + method.selector);
      }
    }
  }
