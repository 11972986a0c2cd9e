/*
 * Builds one screen of a block-based Android app on the Kawa Scheme runtime: a list picker for
 * connecting, a disconnect button, a 3-column by 4-row table of eight image buttons, a label, and
 * non-visible Bluetooth, clock and accelerometer components. run(CallContext) either applies each
 * component and handler directly to the live runtime when its REPL flag is set, or queues
 * components, handlers, events and deferred actions in cons lists. $define then replays those
 * queues in a fixed order: register events, bind globals, force deferred actions, create
 * components, run their init thunks, then initialize them. Handlers are bound in a per-form
 * Environment under "Component$Event" symbols, and dispatchEvent finds them there by name. The
 * connect and disconnect handlers switch the buttons' Enabled state, and each button handler sends
 * a one-letter string through BluetoothClient1.SendText.
 */
package valvadex.ai_andrecondor.Robo_de_Esteira;

import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.AccelerometerSensor;
import com.google.devtools.simple.runtime.components.android.BluetoothClient;
import com.google.devtools.simple.runtime.components.android.Button;
import com.google.devtools.simple.runtime.components.android.Clock;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.HorizontalArrangement;
import com.google.devtools.simple.runtime.components.android.Label;
import com.google.devtools.simple.runtime.components.android.ListPicker;
import com.google.devtools.simple.runtime.components.android.TableArrangement;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends the runtime's Form, so the screen itself is the target for event delegation. Runnable
 * gives $define a no-argument entry point into the module body.
 */
public class Screen1 extends Form implements Runnable
  {
    /**
     * Holds the live screen instance, which the static container thunks return as the parent of
     * top-level components. run(CallContext) sets it to null and $define assigns it before any
     * component is created.
     */
    public static Screen1 Screen1;
    /**
     * These thunk holders are static but are assigned in the constructor, so each new Screen1
     * replaces the previous instance's thunks. The handlers and the child container thunks are
     * final instance fields further down.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod tableArrangement1ReplInitThunk = null;
    static ModuleMethod tableArrangement1InitThunk = null;
    static ModuleMethod buttonStartMotorAReplInitThunk = null;
    static ModuleMethod buttonStartMotorAInitThunk = null;
    static ModuleMethod button4ReplInitThunk = null;
    static ModuleMethod button4InitThunk = null;
    static ModuleMethod buttonStopMotorAReplInitThunk = null;
    static ModuleMethod titleInitThunk = null;
    static ModuleMethod buttonStopMotorAInitThunk = null;
    static ModuleMethod button3ReplInitThunk = null;
    static ModuleMethod button3InitThunk = null;
    static ModuleMethod buttonPlayToneReplInitThunk = null;
    static ModuleMethod buttonPlayToneInitThunk = null;
    static ModuleMethod listPickerConnectReplInitThunk = null;
    static ModuleMethod button5ReplInitThunk = null;
    static ModuleMethod button5InitThunk = null;
    static ModuleMethod button2ReplInitThunk = null;
    static ModuleMethod button2InitThunk = null;
    static ModuleMethod button1ReplInitThunk = null;
    static ModuleMethod button1InitThunk = null;
    static ModuleMethod label2ReplInitThunk = null;
    static ModuleMethod label2ContainerThunk = null;
    static ModuleMethod label2InitThunk = null;
    static ModuleMethod listPickerConnectContainerThunk = null;
    static ModuleMethod bluetoothClient1ContainerThunk = null;
    static ModuleMethod clock1ContainerThunk = null;
    static ModuleMethod accelerometerSensor1ContainerThunk = null;
    static ModuleMethod listPickerConnectInitThunk = null;
    static ModuleMethod buttonDisconnectReplInitThunk = null;
    static ModuleMethod buttonDisconnectContainerThunk = null;
    static ModuleMethod buttonDisconnectInitThunk = null;
    static ModuleMethod horizontalArrangement1ContainerThunk = null;
    /**
     * Names for the form's own Scheme-visible procedures. The constructor gives each one to its
     * ModuleMethod so that the procedure has a printable name.
     */
    static final SimpleSymbol lookupHandlerSymbol = SimpleSymbol.valueOf("lookup-handler");
    static final SimpleSymbol dispatchEventSymbol = SimpleSymbol.valueOf("dispatchEvent");
    static final SimpleSymbol processExceptionSymbol = SimpleSymbol.valueOf("process-exception");
    static final SimpleSymbol addToFormDoAfterCreationSymbol = SimpleSymbol.valueOf("add-to-form-do-after-creation");
    static final SimpleSymbol addToGlobalVarsSymbol = SimpleSymbol.valueOf("add-to-global-vars");
    static final SimpleSymbol addToComponentsSymbol = SimpleSymbol.valueOf("add-to-components");
    static final SimpleSymbol addToEventsSymbol = SimpleSymbol.valueOf("add-to-events");
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol = SimpleSymbol.valueOf("add-to-global-var-environment");
    static final SimpleSymbol isBoundInFormEnvironmentSymbol = SimpleSymbol.valueOf("is-bound-in-form-environment");
    static final SimpleSymbol lookupInFormEnvironmentSymbol = SimpleSymbol.valueOf("lookup-in-form-environment");
    static final SimpleSymbol addToFormEnvironmentSymbol = SimpleSymbol.valueOf("add-to-form-environment");
    static final SimpleSymbol androidLogFormSymbol = SimpleSymbol.valueOf("android-log-form");
    /**
     * Names the location that androidLogForm reads to decide whether to log.
     */
    static final SimpleSymbol debugFormSymbol = SimpleSymbol.valueOf("*debug-form*");
    /**
     * Names thread-local marker values. processException reads them to frame its failure report in
     * the REPL branch.
     */
    static final SimpleSymbol closeBracketSymbol = SimpleSymbol.valueOf("*close-bracket*");
    static final SimpleSymbol resultIndicatorSymbol = SimpleSymbol.valueOf("*result-indicator*");
    static final SimpleSymbol failureSymbol = SimpleSymbol.valueOf("*failure*");
    static final SimpleSymbol returnTagEnderSymbol = SimpleSymbol.valueOf("*return-tag-ender*");
    static final SimpleSymbol blockIdIndicatorSymbol = SimpleSymbol.valueOf("*block-id-indicator*");
    static final SimpleSymbol openBracketSymbol = SimpleSymbol.valueOf("*open-bracket*");
    /**
     * Each component has two type strings. The plain one goes into the queued descriptor for
     * Invoke.make in $define, and the Repl one goes to addComponentWithinRepl. Both name the same
     * class here.
     */
    static final FString accelerometerSensor1Type = new FString("com.google.devtools.simple.runtime.components.android.AccelerometerSensor");
    static final SimpleSymbol accelerometerSensor1Name = SimpleSymbol.valueOf("AccelerometerSensor1");
    static final FString accelerometerSensor1ReplType = new FString("com.google.devtools.simple.runtime.components.android.AccelerometerSensor");
    static final FString clock1Type = new FString("com.google.devtools.simple.runtime.components.android.Clock");
    static final SimpleSymbol clock1Name = SimpleSymbol.valueOf("Clock1");
    static final FString clock1ReplType = new FString("com.google.devtools.simple.runtime.components.android.Clock");
    static final FString bluetoothClient1Type = new FString("com.google.devtools.simple.runtime.components.android.BluetoothClient");
    static final FString bluetoothClient1ReplType = new FString("com.google.devtools.simple.runtime.components.android.BluetoothClient");
    static final FString label2Type = new FString("com.google.devtools.simple.runtime.components.android.Label");
    /**
     * Property name used only by the Label2 init thunks.
     */
    static final SimpleSymbol textAlignmentProp = SimpleSymbol.valueOf("TextAlignment");
    static final SimpleSymbol label2Name = SimpleSymbol.valueOf("Label2");
    static final FString label2ReplType = new FString("com.google.devtools.simple.runtime.components.android.Label");
    static final SimpleSymbol button1ClickName = SimpleSymbol.valueOf("Button1$Click");
    static final SimpleSymbol textType = SimpleSymbol.valueOf("text");
    /**
     * One-element argument-type list, ("text"), passed to callComponentMethod so the runtime
     * coerces SendText's single argument to text. The path and number only record a source
     * position.
     */
    static final PairWithPosition button1SendTextArgTypes = PairWithPosition.make(textType,
            LList.Empty,
            "/tmp/1317046735017_1043529040587_1594482-0/youngandroidproject/../src/valvadex/ai_exampleuser/Robo_de_Esteira/Screen1.yail",
            827395);
    static final FString button1Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final FString button1ReplType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final SimpleSymbol button2ClickName = SimpleSymbol.valueOf("Button2$Click");
    static final PairWithPosition button2SendTextArgTypes = PairWithPosition.make(textType,
            LList.Empty,
            "/tmp/1317046735017_1043529040587_1594482-0/youngandroidproject/../src/valvadex/ai_exampleuser/Robo_de_Esteira/Screen1.yail",
            761859);
    static final FString button2Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final FString button2ReplType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final FString button5Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final SimpleSymbol button5Name = SimpleSymbol.valueOf("Button5");
    static final FString button5ReplType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final SimpleSymbol buttonPlayToneClickName = SimpleSymbol.valueOf("ButtonPlayTone$Click");
    static final PairWithPosition buttonPlayToneSendTextArgTypes = PairWithPosition.make(textType,
            LList.Empty,
            "/tmp/1317046735017_1043529040587_1594482-0/youngandroidproject/../src/valvadex/ai_exampleuser/Robo_de_Esteira/Screen1.yail",
            667651);
    static final FString buttonPlayToneType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    /**
     * Three buttons store font size 30 as a DFloNum, while the others use IntNum 30. Both are
     * passed with type "number" and coerced by the runtime.
     */
    static final DFloNum buttonPlayToneFontSize = DFloNum.make(30);
    static final FString buttonPlayToneReplType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final SimpleSymbol button3ClickName = SimpleSymbol.valueOf("Button3$Click");
    static final PairWithPosition button3SendTextArgTypes = PairWithPosition.make(textType,
            LList.Empty,
            "/tmp/1317046735017_1043529040587_1594482-0/youngandroidproject/../src/valvadex/ai_exampleuser/Robo_de_Esteira/Screen1.yail",
            602115);
    static final FString button3Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
    /**
     * Shared numeric constants for property values such as Row, Column, FontSize, Height and
     * Width.
     */
    static final IntNum int0 = IntNum.make(0);
    static final FString button3ReplType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final SimpleSymbol buttonStopMotorAClickName = SimpleSymbol.valueOf("ButtonStopMotorA$Click");
    static final PairWithPosition buttonStopMotorASendTextArgTypes = PairWithPosition.make(textType,
            LList.Empty,
            "/tmp/1317046735017_1043529040587_1594482-0/youngandroidproject/../src/valvadex/ai_exampleuser/Robo_de_Esteira/Screen1.yail",
            536579);
    static final FString buttonStopMotorAType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final DFloNum buttonStopMotorAFontSize = DFloNum.make(30);
    static final FString buttonStopMotorAReplType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final SimpleSymbol button4ClickName = SimpleSymbol.valueOf("Button4$Click");
    static final PairWithPosition button4SendTextArgTypes = PairWithPosition.make(textType,
            LList.Empty,
            "/tmp/1317046735017_1043529040587_1594482-0/youngandroidproject/../src/valvadex/ai_exampleuser/Robo_de_Esteira/Screen1.yail",
            471043);
    static final FString button4Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final IntNum int2 = IntNum.make(2);
    static final IntNum int30 = IntNum.make(30);
    static final FString button4ReplType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final SimpleSymbol buttonStartMotorAClickName = SimpleSymbol.valueOf("ButtonStartMotorA$Click");
    static final PairWithPosition buttonStartMotorASendTextArgTypes = PairWithPosition.make(textType,
            LList.Empty,
            "/tmp/1317046735017_1043529040587_1594482-0/youngandroidproject/../src/valvadex/ai_exampleuser/Robo_de_Esteira/Screen1.yail",
            405507);
    /**
     * Method name for every button handler's call on BluetoothClient1.
     */
    static final SimpleSymbol sendTextMethod = SimpleSymbol.valueOf("SendText");
    static final FString buttonStartMotorAType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final SimpleSymbol rowProp = SimpleSymbol.valueOf("Row");
    static final SimpleSymbol imageProp = SimpleSymbol.valueOf("Image");
    static final IntNum int60 = IntNum.make(60);
    static final DFloNum buttonStartMotorAFontSize = DFloNum.make(30);
    static final IntNum int1 = IntNum.make(1);
    static final SimpleSymbol columnProp = SimpleSymbol.valueOf("Column");
    static final FString buttonStartMotorAReplType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final FString tableArrangement1Type = new FString("com.google.devtools.simple.runtime.components.android.TableArrangement");
    static final IntNum int4 = IntNum.make(4);
    static final SimpleSymbol rowsProp = SimpleSymbol.valueOf("Rows");
    static final IntNum int3 = IntNum.make(3);
    static final SimpleSymbol columnsProp = SimpleSymbol.valueOf("Columns");
    static final SimpleSymbol tableArrangement1Name = SimpleSymbol.valueOf("TableArrangement1");
    static final FString tableArrangement1ReplType = new FString("com.google.devtools.simple.runtime.components.android.TableArrangement");
    static final FString horizontalArrangement1Type = new FString("com.google.devtools.simple.runtime.components.android.HorizontalArrangement");
    static final SimpleSymbol horizontalArrangement1Name = SimpleSymbol.valueOf("HorizontalArrangement1");
    static final FString horizontalArrangement1ReplType = new FString("com.google.devtools.simple.runtime.components.android.HorizontalArrangement");
    /**
     * Event name queued with each button's name so $define registers delegation for Click.
     */
    static final SimpleSymbol clickEvent = SimpleSymbol.valueOf("Click");
    static final SimpleSymbol buttonDisconnectClickName = SimpleSymbol.valueOf("ButtonDisconnect$Click");
    static final SimpleSymbol disconnectMethod = SimpleSymbol.valueOf("Disconnect");
    static final FString buttonDisconnectType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final FString buttonDisconnectReplType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    /**
     * Event names queued with ListPickerConnect for the two picker events.
     */
    static final SimpleSymbol beforePicking = SimpleSymbol.valueOf("BeforePicking");
    static final SimpleSymbol listPickerBeforePickingName = SimpleSymbol.valueOf("ListPickerConnect$BeforePicking");
    static final SimpleSymbol listType = SimpleSymbol.valueOf("list");
    static final SimpleSymbol addressesAndNamesProp = SimpleSymbol.valueOf("AddressesAndNames");
    static final SimpleSymbol elementsProp = SimpleSymbol.valueOf("Elements");
    static final SimpleSymbol afterPicking = SimpleSymbol.valueOf("AfterPicking");
    static final SimpleSymbol listPickerAfterPickingName = SimpleSymbol.valueOf("ListPickerConnect$AfterPicking");
    static final SimpleSymbol button4Name = SimpleSymbol.valueOf("Button4");
    static final SimpleSymbol button3Name = SimpleSymbol.valueOf("Button3");
    static final SimpleSymbol button2Name = SimpleSymbol.valueOf("Button2");
    static final SimpleSymbol button1Name = SimpleSymbol.valueOf("Button1");
    static final SimpleSymbol buttonDisconnectName = SimpleSymbol.valueOf("ButtonDisconnect");
    static final SimpleSymbol buttonStopMotorAName = SimpleSymbol.valueOf("ButtonStopMotorA");
    static final SimpleSymbol buttonStartMotorAName = SimpleSymbol.valueOf("ButtonStartMotorA");
    static final SimpleSymbol buttonPlayToneName = SimpleSymbol.valueOf("ButtonPlayTone");
    static final SimpleSymbol booleanType = SimpleSymbol.valueOf("boolean");
    static final SimpleSymbol enabledProp = SimpleSymbol.valueOf("Enabled");
    /**
     * Argument-type list for BluetoothClient1.Connect, whose single text argument is the picker's
     * Selection.
     */
    static final PairWithPosition connectArgTypes = PairWithPosition.make(textType,
            LList.Empty,
            "/tmp/1317046735017_1043529040587_1594482-0/youngandroidproject/../src/valvadex/ai_exampleuser/Robo_de_Esteira/Screen1.yail",
            81923);
    static final SimpleSymbol selectionProp = SimpleSymbol.valueOf("Selection");
    static final SimpleSymbol connectMethod = SimpleSymbol.valueOf("Connect");
    static final SimpleSymbol bluetoothClient1Name = SimpleSymbol.valueOf("BluetoothClient1");
    static final FString listPickerType = new FString("com.google.devtools.simple.runtime.components.android.ListPicker");
    static final SimpleSymbol widthProp = SimpleSymbol.valueOf("Width");
    static final SimpleSymbol textProperty = SimpleSymbol.valueOf("Text");
    /**
     * Used as Height and Width of the picker, the disconnect button and the label.
     */
    static final IntNum intNeg2 = IntNum.make(-2);
    static final SimpleSymbol heightProp = SimpleSymbol.valueOf("Height");
    static final SimpleSymbol numberType = SimpleSymbol.valueOf("number");
    static final IntNum int20 = IntNum.make(20);
    static final SimpleSymbol fontSizeProp = SimpleSymbol.valueOf("FontSize");
    static final SimpleSymbol listPickerConnectName = SimpleSymbol.valueOf("ListPickerConnect");
    static final FString listPickerTypeRepl = new FString("com.google.devtools.simple.runtime.components.android.ListPicker");
    static final SimpleSymbol titleProp = SimpleSymbol.valueOf("Title");
    /**
     * Global name that $define binds to the value of nullValueThunk, which is null.
     */
    static final SimpleSymbol nullValueSymbol = SimpleSymbol.valueOf("*the-null-value*");
    static final SimpleSymbol getSymbol = SimpleSymbol.valueOf("get");
    static final SimpleSymbol showSymbol = SimpleSymbol.valueOf("show");
    static final IntNum int5 = IntNum.make(5);
    static final SimpleSymbol getMessageSymbol = SimpleSymbol.valueOf("getMessage");
    static final SimpleSymbol makeTextSymbol = SimpleSymbol.valueOf("makeText");
    /**
     * Class object handed to Invoke.invokeStatic so processException can call Toast.makeText
     * reflectively.
     */
    static final Class toastClass = Toast.class;
    /**
     * Key that run binds to FALSE in the form environment. processException reads it to choose
     * between a console report and an alert dialog.
     */
    static final SimpleSymbol replSymbol = SimpleSymbol.valueOf("repl");
    /**
     * The form's name. It serves as the environment name, as the parent name for top-level
     * components in the REPL path, and as the key under which $define binds the form itself.
     */
    static final SimpleSymbol formNameSymbol = SimpleSymbol.valueOf("Screen1");
    /**
     * Thread-local locations for the report markers, created without a property qualifier.
     */
    static final Location openBracketLocation = ThreadLocation.getInstance(openBracketSymbol, null);
    static final Location blockIdIndicatorLocation = ThreadLocation.getInstance(blockIdIndicatorSymbol, null);
    static final Location returnTagEnderLocation = ThreadLocation.getInstance(returnTagEnderSymbol, null);
    static final Location failureLocation = ThreadLocation.getInstance(failureSymbol, null);
    static final Location resultIndicatorLocation = ThreadLocation.getInstance(resultIndicatorSymbol, null);
    static final Location closeBracketLocation = ThreadLocation.getInstance(closeBracketSymbol, null);
    /**
     * $define writes these fields reflectively through SlotSet, keyed by each component's symbol.
     * Each field name must therefore match its symbol exactly, for example Button1 for
     * button1Name.
     */
    public AccelerometerSensor AccelerometerSensor1;
    public BluetoothClient BluetoothClient1;
    public Button Button1;
    public Button Button2;
    public Button Button3;
    public Button Button4;
    public Button Button5;
    public Button ButtonDisconnect;
    public Button ButtonPlayTone;
    public Button ButtonStartMotorA;
    public Button ButtonStopMotorA;
    public Clock Clock1;
    public HorizontalArrangement HorizontalArrangement1;
    public Label Label2;
    public ListPicker ListPickerConnect;
    public TableArrangement TableArrangement1;
    /**
     * Work queues filled by run and consumed by $define. Every add method conses onto the front,
     * so each list holds its entries newest first.
     */
    public LList componentsToCreate;
    public LList eventsToRegister;
    public LList formDoAfterCreation;
    /**
     * Maps symbols to components, handlers and the form itself. run replaces it with a fresh
     * environment each time.
     */
    public Environment formEnvironment;
    /**
     * Set by run to the form's name symbol.
     */
    public Symbol formNameSymbolField;
    public Environment globalVarEnvironment;
    public LList globalVarsToCreate;
    /**
     * Logging switch. androidLogForm writes to the log only while its value is not FALSE.
     */
    public final Location debugFormLocation;
    /**
     * Procedure objects that expose this form's methods to the Scheme side. The constructor builds
     * each one with a selector number and an arity.
     */
    public final ModuleMethod androidLogFormProc;
    public final ModuleMethod addToFormEnvironmentProc;
    public final ModuleMethod lookupInFormEnvironmentProc;
    public final ModuleMethod isBoundInFormEnvironmentProc;
    public final ModuleMethod addToGlobalVarEnvironmentProc;
    public final ModuleMethod addToEventsProc;
    public final ModuleMethod addToComponentsProc;
    public final ModuleMethod addToGlobalVarsProc;
    public final ModuleMethod addToFormDoAfterCreationProc;
    public final ModuleMethod processExceptionProc;
    public final ModuleMethod dispatchEventProc;
    public final ModuleMethod lookupHandlerProc;
    public final ModuleMethod defineProc;
    public final ModuleMethod listPickerConnectAfterPickingProc;
    public final ModuleMethod listPickerConnectBeforePickingProc;
    public final ModuleMethod buttonDisconnectClickProc;
    /**
     * Child containers are instance thunks because they return instance fields
     * (HorizontalArrangement1 or TableArrangement1) rather than the static form.
     */
    final ModuleMethod tableArrangement1ContainerThunk;
    final ModuleMethod buttonStartMotorAContainerThunk;
    public final ModuleMethod buttonStartMotorAClickProc;
    final ModuleMethod button4ContainerThunk;
    public final ModuleMethod button4ClickProc;
    final ModuleMethod buttonStopMotorAContainerThunk;
    public final ModuleMethod buttonStopMotorAClickProc;
    final ModuleMethod button3ContainerThunk;
    public final ModuleMethod button3ClickProc;
    final ModuleMethod buttonPlayToneContainerThunk;
    public final ModuleMethod buttonPlayToneClickProc;
    final ModuleMethod button5ContainerThunk;
    final ModuleMethod button2ContainerThunk;
    public final ModuleMethod button2ClickProc;
    final ModuleMethod button1ContainerThunk;
    public final ModuleMethod button1ClickProc;

    /**
     * Wires every procedure object to one shared frame. The constructor creates components and
     * handlers but does not run them.
     */
    public Screen1()
      {
        // Registers this instance in Kawa's module table before any procedure is built.
        ModuleInfo.register(this);
        // Makes a fresh, unbound location for the debug flag. run later sets it to FALSE.
        debugFormLocation = Location.make(debugFormSymbol);
        // The frame keeps a back-pointer to this form, so its ModuleMethods can reach this
        // instance's methods.
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        // The last argument packs arity as the minimum plus the maximum times 4096. 4097 means
        // exactly one argument, 8194 exactly two, 16388 exactly four, and 8193 one or two, which
        // matches the two lookupInFormEnvironment overloads.
        androidLogFormProc = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
        addToFormEnvironmentProc = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
        lookupInFormEnvironmentProc = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
        isBoundInFormEnvironmentProc = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
        addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
        addToEventsProc = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
        addToComponentsProc = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
        addToGlobalVarsProc = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
        addToFormDoAfterCreationProc = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
        processExceptionProc = new ModuleMethod(frame, 11, processExceptionSymbol, 4097);
        dispatchEventProc = new ModuleMethod(frame, 12, dispatchEventSymbol, 16388);
        lookupHandlerProc = new ModuleMethod(frame, 13, lookupHandlerSymbol, 8194);
        // From selector 14 on, every method takes no arguments (arity 0). The unnamed ones are
        // plain init or container thunks.
        nullValueThunk = new ModuleMethod(frame, 14, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime2479225737485477176.scm:535");
        // Named with a plain string rather than a symbol.
        defineProc = new ModuleMethod(frame, 15, "$define", 0);
        titleInitThunk = new ModuleMethod(frame, 16, null, 0);
        listPickerConnectReplInitThunk = new ModuleMethod(frame, 17, null, 0);
        listPickerConnectContainerThunk = new ModuleMethod(frame, 18, null, 0);
        listPickerConnectInitThunk = new ModuleMethod(frame, 19, null, 0);
        // Handlers carry the same "Component$Event" symbol under which run binds them, so
        // lookupHandler and the procedure name agree.
        listPickerConnectAfterPickingProc = new ModuleMethod(frame, 20, listPickerAfterPickingName, 0);
        listPickerConnectBeforePickingProc = new ModuleMethod(frame, 21, listPickerBeforePickingName, 0);
        buttonDisconnectReplInitThunk = new ModuleMethod(frame, 22, null, 0);
        buttonDisconnectContainerThunk = new ModuleMethod(frame, 23, null, 0);
        buttonDisconnectInitThunk = new ModuleMethod(frame, 24, null, 0);
        buttonDisconnectClickProc = new ModuleMethod(frame, 25, buttonDisconnectClickName, 0);
        horizontalArrangement1ContainerThunk = new ModuleMethod(frame, 26, null, 0);
        tableArrangement1ReplInitThunk = new ModuleMethod(frame, 27, null, 0);
        tableArrangement1ContainerThunk = new ModuleMethod(frame, 28, null, 0);
        tableArrangement1InitThunk = new ModuleMethod(frame, 29, null, 0);
        buttonStartMotorAReplInitThunk = new ModuleMethod(frame, 30, null, 0);
        buttonStartMotorAContainerThunk = new ModuleMethod(frame, 31, null, 0);
        buttonStartMotorAInitThunk = new ModuleMethod(frame, 32, null, 0);
        buttonStartMotorAClickProc = new ModuleMethod(frame, 33, buttonStartMotorAClickName, 0);
        button4ReplInitThunk = new ModuleMethod(frame, 34, null, 0);
        button4ContainerThunk = new ModuleMethod(frame, 35, null, 0);
        button4InitThunk = new ModuleMethod(frame, 36, null, 0);
        button4ClickProc = new ModuleMethod(frame, 37, button4ClickName, 0);
        buttonStopMotorAReplInitThunk = new ModuleMethod(frame, 38, null, 0);
        buttonStopMotorAContainerThunk = new ModuleMethod(frame, 39, null, 0);
        buttonStopMotorAInitThunk = new ModuleMethod(frame, 40, null, 0);
        buttonStopMotorAClickProc = new ModuleMethod(frame, 41, buttonStopMotorAClickName, 0);
        button3ReplInitThunk = new ModuleMethod(frame, 42, null, 0);
        button3ContainerThunk = new ModuleMethod(frame, 43, null, 0);
        button3InitThunk = new ModuleMethod(frame, 44, null, 0);
        button3ClickProc = new ModuleMethod(frame, 45, button3ClickName, 0);
        buttonPlayToneReplInitThunk = new ModuleMethod(frame, 46, null, 0);
        buttonPlayToneContainerThunk = new ModuleMethod(frame, 47, null, 0);
        buttonPlayToneInitThunk = new ModuleMethod(frame, 48, null, 0);
        buttonPlayToneClickProc = new ModuleMethod(frame, 49, buttonPlayToneClickName, 0);
        button5ReplInitThunk = new ModuleMethod(frame, 50, null, 0);
        button5ContainerThunk = new ModuleMethod(frame, 51, null, 0);
        button5InitThunk = new ModuleMethod(frame, 52, null, 0);
        button2ReplInitThunk = new ModuleMethod(frame, 53, null, 0);
        button2ContainerThunk = new ModuleMethod(frame, 54, null, 0);
        button2InitThunk = new ModuleMethod(frame, 55, null, 0);
        button2ClickProc = new ModuleMethod(frame, 56, button2ClickName, 0);
        button1ReplInitThunk = new ModuleMethod(frame, 57, null, 0);
        button1ContainerThunk = new ModuleMethod(frame, 58, null, 0);
        button1InitThunk = new ModuleMethod(frame, 59, null, 0);
        button1ClickProc = new ModuleMethod(frame, 60, button1ClickName, 0);
        label2ReplInitThunk = new ModuleMethod(frame, 61, null, 0);
        label2ContainerThunk = new ModuleMethod(frame, 62, null, 0);
        label2InitThunk = new ModuleMethod(frame, 63, null, 0);
        bluetoothClient1ContainerThunk = new ModuleMethod(frame, 64, null, 0);
        clock1ContainerThunk = new ModuleMethod(frame, 65, null, 0);
        accelerometerSensor1ContainerThunk = new ModuleMethod(frame, 66, null, 0);
      }

    // Either applies the designer settings directly (REPL) or queues components and events for $define.
    public final void run(CallContext $ctx) throws Throwable {
      // In the REPL path, each direct step writes its return value to this consumer. When run() is
      // the entry point, it is a VoidConsumer and the values are dropped.
      Consumer $result = $ctx.consumer;
      ((Runnable) require.find("com.google.youngandroid.runtime")).run();
      // Turns form logging off. androidLogForm stays silent unless this location is later set to
      // something other than FALSE.
      debugFormLocation.set(Boolean.FALSE);
      // Creates a form environment named "Screen1" and a global-variable environment named
      // "Screen1-global-vars", which drops any bindings from an earlier run.
      formEnvironment = Environment.make(misc.symbol$To$String(formNameSymbol));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSymbol), "-global-vars");
      globalVarEnvironment = Environment.make(globalVarsName.toString());
      // Cleared so that no container thunk returns a stale form before $define assigns this
      // instance.
      Screen1 = null;
      formNameSymbolField = formNameSymbol;
      // Resets all four queues, so a second run starts from empty lists instead of adding to the
      // old entries.
      eventsToRegister = LList.Empty;
      componentsToCreate = LList.Empty;
      globalVarsToCreate = LList.Empty;
      formDoAfterCreation = LList.Empty;
      // Marks this module body as not being the REPL. processException reads this binding with
      // FALSE as its default.
      addToFormEnvironment(replSymbol, Boolean.FALSE);
      ((Runnable) require.find("com.google.youngandroid.runtime")).run();
      // Each block below tests the runtime's REPL flag. Any value other than FALSE takes the
      // direct path, where properties are set and components added at once against the live form.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSymbol, titleProp, "Rob\u00f4 de Esteira", textType), $result);
      }
      else
      {
        // Deferred as a promise. $define forces every after-creation promise before it creates any
        // component.
        addToFormDoAfterCreation(new Promise(titleInitThunk));
      }
      // Each field is nulled before its component is queued, so it stays null until $define's
      // creation loop stores the new object.
      ListPickerConnect = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, listPickerTypeRepl, listPickerConnectName, listPickerConnectReplInitThunk), $result);
      }
      else
      {
        // Descriptor order is container promise, type, name, init thunk. $define reads these back
        // with car, cadr, caddr and cadddr, so the order must not change.
        addToComponents(new Promise(listPickerConnectContainerThunk), listPickerType, listPickerConnectName, listPickerConnectInitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          // In the REPL path the handler goes into the runtime's current form environment.
          // Otherwise it goes into this form's environment.
          runtime.addToCurrentFormEnvironment(listPickerAfterPickingName, listPickerConnectAfterPickingProc);
        }
      else
      {
        // Binding under ListPickerConnect$AfterPicking is what lets dispatchEvent, through
        // lookupHandler, find this procedure.
        addToFormEnvironment(listPickerAfterPickingName, listPickerConnectAfterPickingProc);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          // Registers delegation at once with whatever form the runtime currently holds.
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "ListPickerConnect", "AfterPicking");
        }
      else
      {
        // Queues the pair (ListPickerConnect . AfterPicking). $define registers delegation for
        // each queued pair.
        addToEvents(listPickerConnectName, afterPicking);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          runtime.addToCurrentFormEnvironment(listPickerBeforePickingName, listPickerConnectBeforePickingProc);
        }
      else
      {
        addToFormEnvironment(listPickerBeforePickingName, listPickerConnectBeforePickingProc);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "ListPickerConnect", "BeforePicking");
        }
      else
      {
        addToEvents(listPickerConnectName, beforePicking);
      }
      ButtonDisconnect = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, buttonDisconnectReplType, buttonDisconnectName, buttonDisconnectReplInitThunk), $result);
      }
      else
      {
        // The disconnect button sits directly on the form and starts disabled, according to its
        // init thunk.
        addToComponents(new Promise(buttonDisconnectContainerThunk), buttonDisconnectType, buttonDisconnectName, buttonDisconnectInitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          runtime.addToCurrentFormEnvironment(buttonDisconnectClickName, buttonDisconnectClickProc);
        }
      else
      {
        addToFormEnvironment(buttonDisconnectClickName, buttonDisconnectClickProc);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "ButtonDisconnect", "Click");
        }
      else
      {
        addToEvents(buttonDisconnectName, clickEvent);
      }
      HorizontalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        // HorizontalArrangement1 has no init thunk (FALSE), so $define skips it in the init pass.
        Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, horizontalArrangement1ReplType, horizontalArrangement1Name, Boolean.FALSE), $result);
      }
      else
      {
        addToComponents(new Promise(horizontalArrangement1ContainerThunk), horizontalArrangement1Type, horizontalArrangement1Name, Boolean.FALSE);
      }
      TableArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        // In the REPL path the parent is named HorizontalArrangement1, so that component must
        // already have been added just above.
        Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, tableArrangement1ReplType, tableArrangement1Name, tableArrangement1ReplInitThunk), $result);
      }
      else
      {
        // TableArrangement1 is queued after HorizontalArrangement1. When its container promise is
        // forced in $define, the parent field is therefore already set.
        addToComponents(new Promise(tableArrangement1ContainerThunk), tableArrangement1Type, tableArrangement1Name, tableArrangement1InitThunk);
      }
      ButtonStartMotorA = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        // The eight table buttons get their cells from their init thunks: Button1 (row 0, column
        // 0), Button5 (0,1), Button2 (0,2), ButtonPlayTone (1,1), Button3 (2,0), Button4 (2,1),
        // ButtonStopMotorA (2,2) and ButtonStartMotorA (3,1). All of these fall inside 3 columns
        // and 4 rows.
        Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, buttonStartMotorAReplType, buttonStartMotorAName, buttonStartMotorAReplInitThunk), $result);
      }
      else
      {
        // Queued after TableArrangement1, so its container thunk finds that field already set.
        addToComponents(new Promise(buttonStartMotorAContainerThunk), buttonStartMotorAType, buttonStartMotorAName, buttonStartMotorAInitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          runtime.addToCurrentFormEnvironment(buttonStartMotorAClickName, buttonStartMotorAClickProc);
        }
      else
      {
        addToFormEnvironment(buttonStartMotorAClickName, buttonStartMotorAClickProc);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "ButtonStartMotorA", "Click");
        }
      else
      {
        addToEvents(buttonStartMotorAName, clickEvent);
      }
      Button4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, button4ReplType, button4Name, button4ReplInitThunk), $result);
      }
      else
      {
        addToComponents(new Promise(button4ContainerThunk), button4Type, button4Name, button4InitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          runtime.addToCurrentFormEnvironment(button4ClickName, button4ClickProc);
        }
      else
      {
        addToFormEnvironment(button4ClickName, button4ClickProc);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button4", "Click");
        }
      else
      {
        addToEvents(button4Name, clickEvent);
      }
      ButtonStopMotorA = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, buttonStopMotorAReplType, buttonStopMotorAName, buttonStopMotorAReplInitThunk), $result);
      }
      else
      {
        addToComponents(new Promise(buttonStopMotorAContainerThunk), buttonStopMotorAType, buttonStopMotorAName, buttonStopMotorAInitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          runtime.addToCurrentFormEnvironment(buttonStopMotorAClickName, buttonStopMotorAClickProc);
        }
      else
      {
        addToFormEnvironment(buttonStopMotorAClickName, buttonStopMotorAClickProc);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "ButtonStopMotorA", "Click");
        }
      else
      {
        addToEvents(buttonStopMotorAName, clickEvent);
      }
      Button3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, button3ReplType, button3Name, button3ReplInitThunk), $result);
      }
      else
      {
        addToComponents(new Promise(button3ContainerThunk), button3Type, button3Name, button3InitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          runtime.addToCurrentFormEnvironment(button3ClickName, button3ClickProc);
        }
      else
      {
        addToFormEnvironment(button3ClickName, button3ClickProc);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button3", "Click");
        }
      else
      {
        addToEvents(button3Name, clickEvent);
      }
      ButtonPlayTone = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, buttonPlayToneReplType, buttonPlayToneName, buttonPlayToneReplInitThunk), $result);
      }
      else
      {
        // Each button handler is bound and its Click event queued right after the component,
        // following the same three-step pattern as the buttons above.
        addToComponents(new Promise(buttonPlayToneContainerThunk), buttonPlayToneType, buttonPlayToneName, buttonPlayToneInitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          runtime.addToCurrentFormEnvironment(buttonPlayToneClickName, buttonPlayToneClickProc);
        }
      else
      {
        addToFormEnvironment(buttonPlayToneClickName, buttonPlayToneClickProc);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "ButtonPlayTone", "Click");
        }
      else
      {
        addToEvents(buttonPlayToneName, clickEvent);
      }
      Button5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, button5ReplType, button5Name, button5ReplInitThunk), $result);
      }
      else
      {
        // Button5 gets no handler binding and no event registration, so it has no Click entry in
        // the form environment.
        addToComponents(new Promise(button5ContainerThunk), button5Type, button5Name, button5InitThunk);
      }
      Button2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, button2ReplType, button2Name, button2ReplInitThunk), $result);
      }
      else
      {
        addToComponents(new Promise(button2ContainerThunk), button2Type, button2Name, button2InitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          runtime.addToCurrentFormEnvironment(button2ClickName, button2ClickProc);
        }
      else
      {
        addToFormEnvironment(button2ClickName, button2ClickProc);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button2", "Click");
        }
      else
      {
        addToEvents(button2Name, clickEvent);
      }
      Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, button1ReplType, button1Name, button1ReplInitThunk), $result);
      }
      else
      {
        addToComponents(new Promise(button1ContainerThunk), button1Type, button1Name, button1InitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          runtime.addToCurrentFormEnvironment(button1ClickName, button1ClickProc);
        }
      else
      {
        addToFormEnvironment(button1ClickName, button1ClickProc);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
        {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button1", "Click");
        }
      else
      {
        addToEvents(button1Name, clickEvent);
      }
      Label2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        // Label2 returns to the form level, below HorizontalArrangement1 in declaration order.
        Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, label2ReplType, label2Name, label2ReplInitThunk), $result);
      }
      else
      {
        addToComponents(new Promise(label2ContainerThunk), label2Type, label2Name, label2InitThunk);
      }
      BluetoothClient1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        // BluetoothClient1 has no init thunk. The handlers reach it only by its name symbol,
        // through runtime.callComponentMethod and getProperty.
        Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, bluetoothClient1ReplType, bluetoothClient1Name, Boolean.FALSE), $result);
      }
      else
      {
        addToComponents(new Promise(bluetoothClient1ContainerThunk), bluetoothClient1Type, bluetoothClient1Name, Boolean.FALSE);
      }
      Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        // Clock1 and AccelerometerSensor1 are created with no init thunk, and no handler in this
        // class refers to them.
        Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, clock1ReplType, clock1Name, Boolean.FALSE), $result);
      }
      else
      {
        addToComponents(new Promise(clock1ContainerThunk), clock1Type, clock1Name, Boolean.FALSE);
      }
      AccelerometerSensor1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)
      {
        Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, accelerometerSensor1ReplType, accelerometerSensor1Name, Boolean.FALSE), $result);
      }
      else
      {
        addToComponents(new Promise(accelerometerSensor1ContainerThunk), accelerometerSensor1Type, accelerometerSensor1Name, Boolean.FALSE);
      }
      // Called last, after every component and handler has been added or queued.
      runtime.initRuntime(Boolean.FALSE);
    }
    
    /**
     * Logs the message at info level under the tag "YAIL" only when the debug location is not
     * FALSE, and returns Log.i's int wrapped in an IntNum. Otherwise it returns Values.empty. A
     * null message is passed to Log.i as null.
     */
    public Object androidLogForm(Object message)
    {
      Object result;
      if (debugFormLocation.get() != Boolean.FALSE)
      {
        result = IntNum.make(Log.i("YAIL", (message == null) ? null : message.toString()));
      }
      else
      {
        result = Values.empty;
      }
      return result;
    }
    
    public void addToFormEnvironment(Symbol key, Object value)
    {
      // FALSE as the first Format argument makes format return the text instead of printing it.
      // The ~A slots take the key, the environment and the value.
      androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", key, formEnvironment, value));
      // put replaces any earlier binding for the same key. A second run of the same name therefore
      // keeps only the latest value.
      formEnvironment.put(key, value);
    }
    
    /**
     * Returns defaultValue when the environment has not been created yet or the key is unbound.
     * Callers pass a default they can tell apart from a real binding. The one-argument overload
     * passes FALSE.
     */
    public Object lookupInFormEnvironment(Symbol key, Object defaultValue)
    {
      Object result;
      if (formEnvironment == null || !formEnvironment.isBound(key))
      {
        result = defaultValue;
      }
      else
      {
        result = formEnvironment.get(key);
      }
      return result;
    }
    
    /**
     * Requires that run has already created formEnvironment. dispatchEvent uses this check to
     * decide whether to drop delegation for an unknown component.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol)
    {
      return formEnvironment.isBound(symbol);
    }
    
    /**
     * Works like addToFormEnvironment but on the global-variable environment. $define calls it
     * with each global's already evaluated value.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value)
    {
      androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, globalVarEnvironment, value));
      globalVarEnvironment.put(name, value);
    }
    
    /**
     * Prepends a (component . event) pair. After run, the head is (Button1 . Click) and the tail
     * is (ListPickerConnect . AfterPicking).
     */
    public void addToEvents(Object componentName, Object eventName)
    {
      eventsToRegister = lists.cons(lists.cons(componentName, eventName), eventsToRegister);
    }
    
    /**
     * Prepends a four-element descriptor. After run, the head belongs to AccelerometerSensor1 and
     * the last entry to ListPickerConnect, which is why $define reverses this list.
     */
    public void addToComponents(Object container, Object type, Object componentName, Object initThunk)
    {
      componentsToCreate = lists.cons(LList.list4(container, type, componentName, initThunk), componentsToCreate);
    }
    
    /**
     * Each entry is a two-element list (name thunk). $define applies the thunk and binds the name
     * to its result.
     */
    public void addToGlobalVars(Object globalName, Object globalValue)
    {
      globalVarsToCreate = lists.cons(LList.list2(globalName, globalValue), globalVarsToCreate);
    }
    
    /**
     * Entries are promises. $define forces them in the order they were added.
     */
    public void addToFormDoAfterCreation(Object formToDo)
    {
      formDoAfterCreation = lists.cons(formToDo, formDoAfterCreation);
    }
    
    /**
     * Reports a failure thrown while running a handler or building the screen, and returns
     * Values.empty in every branch that completes.
     */
    public Object processException(Object ex)
    {
      try
      {
        Values result;
        // The one-argument lookup treats a missing binding as FALSE. run binds this key to FALSE,
        // so the alert branch is taken unless that binding is later set to another value.
        if (lookupInFormEnvironment(replSymbol) != Boolean.FALSE)
        {
          // toastAllowed comes from Form. When it returns false, the error is dropped and nothing
          // is shown.
          if (toastAllowed())
          {
            // Calls Toast.makeText(this, ex.getMessage(), 5) reflectively, then calls show() on
            // the returned toast.
            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] { toastClass, makeTextSymbol, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol)), int5 }), showSymbol));
            // The report joins nine strings: open marker, "Problem", block-id marker, "0",
            // return-tag ender, failure marker, result marker, the exception message, close
            // marker. Each marker is read from its thread-local location, and then its get member
            // is applied.
            Object[] parts = new Object[9];
            parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracketLocation.get(), getSymbol));
            parts[1] = "Problem";
            parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicatorLocation.get(), getSymbol));
            parts[3] = "0";
            parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnderLocation.get(), getSymbol));
            parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failureLocation.get(), getSymbol));
            parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicatorLocation.get(), getSymbol));
            parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracketLocation.get(), getSymbol));
            // display writes to the current output port. forceOutput flushes it so the report is
            // not left in a buffer.
            ports.display(strings.stringAppend(parts));
            ports.forceOutput();
            result = Values.empty;
          }
          else
          {
            result = Values.empty;
          }
        }
        else
        {
          // In the non-REPL branch the message comes from getMessage. A null message becomes a
          // null text for the alert.
          Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
          // The title comes from getErrorType for a YailRuntimeError and is "Runtime Error" for
          // any other throwable. The dialog's button text is "End Application".
          RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(),
                  (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                  "End Application");
          result = Values.empty;
        }
        return result;
      }
      catch (Throwable thrown)
      {
        // rethrow throws the same object, unwrapped, so checked exceptions from the reflective
        // calls leave as themselves. The throw keyword only satisfies Java's flow rules, since
        // rethrow never returns normally.
        throw rethrow(thrown);
      }
    }
    
    /**
     * Routes an event from the runtime to its handler. Returns true only when a handler ran
     * without throwing.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
    {
      // Turns the name into an interned symbol, so it is the same key that run and $define used
      // for bindings.
      SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      boolean result;
      if (isBoundInFormEnvironment(componentSymbol))
      {
        // Identity check: if the name is bound to a different object than the event's source, the
        // event is ignored and false is returned.
        if (lookupInFormEnvironment(componentSymbol) == component)
        {
          // For example, ("Button1", "Click") resolves the symbol Button1$Click, which run bound
          // to button1ClickProc.
          Object handler = lookupHandler(componentName, eventName);
          try
            {
              // The args array becomes a Scheme list that is applied to the handler. Every handler
              // in this class takes no arguments.
              Scheme.apply.apply2(handler, LList.makeList(args, 0));
              result = true;
            }
          catch (Throwable exception)
          {
            // A handler failure is logged, reported through processException and turned into
            // false. It is not thrown on to the dispatcher.
            androidLogForm(exception.getMessage());
            processException(exception);
            result = false;
          }
        }
        else
        {
          result = false;
        }
      }
      else
      {
        // An unbound component name removes delegation for this (component, event) pair, so later
        // events of that kind are no longer routed to this form.
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        result = false;
      }
      return result;
    }
    
    /**
     * Builds the full event name from the two strings and looks it up with FALSE as the default.
     * The name must match the "Component$Event" symbols that run binds, such as Button1$Click.
     */
    public Object lookupHandler(Object componentName, Object eventName)
    {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
              (componentName == null) ? null : componentName.toString(),
              (eventName == null) ? null : eventName.toString())));
    }
    
    /**
     * Builds the screen after the body has run: register events, bind globals, force deferred
     * actions, create every component, run the init thunks, then call callInitialize. Each later
     * step relies on the earlier ones.
     */
    public void $define() throws Throwable
    {
      // Scheme becomes the default language before the body runs Kawa calls.
      Language.setDefaultLanguage(Scheme.getInstance());
      try
        {
          // Only Exception is caught here. A body failure is reported, and building continues with
          // whatever the queues already hold.
          run();
        }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Assigned before the creation loop, because every top-level container thunk returns this
      // static field.
      Screen1 = this;
      // Binds the form under "Screen1", so events whose source is the form itself pass
      // dispatchEvent's identity check.
      addToFormEnvironment(formNameSymbol, this);
      Pair eventPair;
      // eventsToRegister is not reversed, so pairs are registered newest first: (Button1 . Click)
      // before (ListPickerConnect . AfterPicking).
      for (Object rest = eventsToRegister; rest != LList.Empty; rest = eventPair.getCdr())
        {
          eventPair = (Pair) rest;
          Object eventInfo = eventPair.getCar();
          Object eventComponent = lists.car.apply1(eventInfo);
          String eventComponentName = (eventComponent == null) ? null : eventComponent.toString();
          Object eventNameObject = lists.cdr.apply1(eventInfo);
          EventDispatcher.registerEventForDelegation(this, eventComponentName, (eventNameObject == null) ? null : eventNameObject.toString());
        }
      try
        {
          // run queues no globals in this class, so this null-value entry is the only one the loop
          // below processes.
          addToGlobalVars(nullValueSymbol, nullValueThunk);
          Pair varPair;
          for (Object rest = lists.reverse(globalVarsToCreate); rest != LList.Empty; rest = varPair.getCdr())
            {
              varPair = (Pair) rest;
              Object varVal = varPair.getCar();
              Object var = lists.car.apply1(varVal);
              Object valThunk = lists.cadr.apply1(varVal);
              // Applies the value thunk now and binds its result. The cast requires every queued
              // name to be a Symbol.
              addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
            }
          Pair thunkPair;
          // Forces the after-creation promises oldest first. Here the only one is the title
          // promise, which sets the form's Title before any component exists.
          for (Object rest = lists.reverse(formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr())
            {
              thunkPair = (Pair) rest;
              misc.force(thunkPair.getCar());
            }
          // Reversed once and shared by the next three loops, so each pass walks the components in
          // declaration order, from ListPickerConnect first to AccelerometerSensor1 last.
          LList componentDescriptors = lists.reverse(componentsToCreate);
          Pair createPair;
          for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr())
            {
              createPair = (Pair) rest;
              Object componentInfo = createPair.getCar();
              Object componentName = lists.caddr.apply1(componentInfo);
              // Forces the container promise to get the parent, then constructs the type with that
              // parent through Invoke.make. Because the parent's field must already be set, a
              // child must always be queued after its container.
              Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), misc.force(lists.car.apply1(componentInfo)));
              // Stores the component in its field and binds it under its symbol. That binding is
              // what dispatchEvent later compares against by identity.
              SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
              addToFormEnvironment((Symbol) componentName, componentObject);
            }
          Pair initPair;
          // Runs after every component exists, so property setters that find components by name
          // always succeed. Descriptors with FALSE instead of a thunk are skipped.
          for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr())
            {
              initPair = (Pair) rest;
              Object componentInfo = initPair.getCar();
              Object initThunk = lists.cadddr.apply1(componentInfo);
              if (initThunk != Boolean.FALSE)
                {
                  Scheme.applyToArgs.apply1(initThunk);
                }
            }
          Pair initializePair;
          // Reads each component back from its field and passes it to Form's callInitialize, in
          // declaration order.
          for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr())
            {
              initializePair = (Pair) rest;
              Object componentInfo = initializePair.getCar();
              Object componentName = lists.caddr.apply1(componentInfo);
              callInitialize(SlotGet.field.apply2(this, componentName));
            }
          return;
        }
      catch (YailRuntimeError exception)
        {
          // Only YailRuntimeError is reported here. Any other throwable from these loops reaches
          // the caller.
          processException(exception);
        }
    }
    
    /**
     * Joins symbol names into one interned symbol. For example, Button1 and $Click give
     * Button1$Click. Each element must be a Symbol, or the cast fails.
     */
    public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable
    {
      LList symbolList = LList.makeList(symbols, 0);
      LList names = LList.Empty;
      Object rest = symbolList;
      while (rest != LList.Empty)
        {
          Pair pair = (Pair) rest;
          rest = pair.getCdr();
          // The names are built in reverse. reverseInPlace restores the input order before
          // string-append joins them.
          names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      return misc.string$To$Symbol((CharSequence) appended);
    }
    
    /**
     * Body of nullValueThunk. $define binds its null result to *the-null-value*.
     */
    static Object nullValue() {
      return null;
    }
    
    /**
     * REPL copy of listPickerConnectInit: font size 20, Height and Width -2, text "Conectar". The
     * runtime coerces each value to the given type, and the last call's result is returned.
     */
    static Object listPickerConnectReplInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(listPickerConnectName, fontSizeProp, int20, numberType);
      runtime.setAndCoerceProperty$Ex(listPickerConnectName, heightProp, intNeg2, numberType);
      runtime.setAndCoerceProperty$Ex(listPickerConnectName, textProperty, "Conectar", textType);
      return runtime.setAndCoerceProperty$Ex(listPickerConnectName, widthProp, intNeg2, numberType);
    }
    
    /**
     * Parent of ListPickerConnect. It is only valid after $define has assigned the static form
     * field.
     */
    static Screen1 listPickerConnectContainer() {
      return Screen1;
    }
    
    /**
     * Queued init with the same four settings as the REPL copy. Change both together so the two
     * paths build the same screen.
     */
    static Object listPickerConnectInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(listPickerConnectName, fontSizeProp, int20, numberType);
      runtime.setAndCoerceProperty$Ex(listPickerConnectName, heightProp, intNeg2, numberType);
      runtime.setAndCoerceProperty$Ex(listPickerConnectName, textProperty, "Conectar", textType);
      return runtime.setAndCoerceProperty$Ex(listPickerConnectName, widthProp, intNeg2, numberType);
    }
    
    /**
     * AfterPicking handler. setThisForm comes first, so the calls below that find components by
     * name resolve against this form.
     */
    public Object listPickerConnectAfterPicking() throws Throwable
    {
      runtime.setThisForm();
      Object result;
      // Passes the picker's Selection to Connect, wrapped in a one-element runtime list. Any
      // result other than FALSE counts as connected.
      if (runtime.callComponentMethod(bluetoothClient1Name, connectMethod,
              Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), runtime.getProperty$1(listPickerConnectName, selectionProp)),
              connectArgTypes) != Boolean.FALSE)
      {
        // After a successful connect, the picker is disabled and eight buttons are enabled.
        // Button5 is not among them, so it stays disabled.
        runtime.setAndCoerceProperty$Ex(listPickerConnectName, enabledProp, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(buttonPlayToneName, enabledProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, enabledProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, enabledProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(buttonDisconnectName, enabledProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(button1Name, enabledProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(button2Name, enabledProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(button3Name, enabledProp, Boolean.TRUE, booleanType);
        result = runtime.setAndCoerceProperty$Ex(button4Name, enabledProp, Boolean.TRUE, booleanType);
      }
      else
      {
        // A failed connect changes no Enabled state and returns Values.empty.
        result = Values.empty;
      }
      return result;
    }
    
    /**
     * Before the picker opens, fills its Elements with BluetoothClient1's AddressesAndNames,
     * coerced to a list, so the choices are read fresh each time.
     */
    public Object listPickerConnectBeforePicking() throws Throwable
    {
      runtime.setThisForm();
      return runtime.setAndCoerceProperty$Ex(listPickerConnectName, elementsProp, runtime.getProperty$1(bluetoothClient1Name, addressesAndNamesProp), listType);
    }
    
    /**
     * The disconnect button starts disabled. Only a successful AfterPicking enables it.
     */
    static Object buttonDisconnectReplInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(buttonDisconnectName, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(buttonDisconnectName, fontSizeProp, int20, numberType);
      runtime.setAndCoerceProperty$Ex(buttonDisconnectName, heightProp, intNeg2, numberType);
      runtime.setAndCoerceProperty$Ex(buttonDisconnectName, textProperty, "Desconectar", textType);
      return runtime.setAndCoerceProperty$Ex(buttonDisconnectName, widthProp, intNeg2, numberType);
    }
    
    /**
     * Parent of ButtonDisconnect: the static form field.
     */
    static Screen1 buttonDisconnectContainer() {
      return Screen1;
    }
    
    /**
     * Queued init that repeats buttonDisconnectReplInit exactly.
     */
    static Object buttonDisconnectInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(buttonDisconnectName, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(buttonDisconnectName, fontSizeProp, int20, numberType);
      runtime.setAndCoerceProperty$Ex(buttonDisconnectName, heightProp, intNeg2, numberType);
      runtime.setAndCoerceProperty$Ex(buttonDisconnectName, textProperty, "Desconectar", textType);
      return runtime.setAndCoerceProperty$Ex(buttonDisconnectName, widthProp, intNeg2, numberType);
    }
    
    /**
     * Calls Disconnect with an empty argument list, then mirrors AfterPicking's success branch:
     * the picker is enabled and the same eight buttons are disabled. The Enabled changes happen
     * whatever Disconnect returns.
     */
    public Object buttonDisconnectClick() throws Throwable
    {
      runtime.setThisForm();
      runtime.callComponentMethod(bluetoothClient1Name, disconnectMethod, Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
      runtime.setAndCoerceProperty$Ex(listPickerConnectName, enabledProp, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(buttonPlayToneName, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(buttonDisconnectName, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(button1Name, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(button2Name, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(button3Name, enabledProp, Boolean.FALSE, booleanType);
      return runtime.setAndCoerceProperty$Ex(button4Name, enabledProp, Boolean.FALSE, booleanType);
    }
    
    /**
     * Parent of HorizontalArrangement1: the static form field.
     */
    static Screen1 horizontalArrangement1Container() {
      return Screen1;
    }
    
    /**
     * Sets 3 columns and 4 rows, which holds every button cell from row 0 to 3 and column 0 to 2.
     */
    static Object tableArrangement1Init() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(tableArrangement1Name, columnsProp, int3, numberType);
      return runtime.setAndCoerceProperty$Ex(tableArrangement1Name, rowsProp, int4, numberType);
    }
    
    /**
     * REPL copy of tableArrangement1Init.
     */
    static Object tableArrangement1ReplInit() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(tableArrangement1Name, columnsProp, int3, numberType);
      return runtime.setAndCoerceProperty$Ex(tableArrangement1Name, rowsProp, int4, numberType);
    }
    
    /**
     * Returns HorizontalArrangement1, which the creation loop has already set because it is queued
     * first.
     */
    HorizontalArrangement tableArrangement1Container() {
      return HorizontalArrangement1;
    }
    
    /**
     * ButtonStartMotorA: row 3, column 1, 60 by 60, image "nav-down.png", disabled until a connect
     * succeeds.
     */
    static Object buttonStartMotorAReplInit() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, columnProp, int1, numberType);
      runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, fontSizeProp, buttonStartMotorAFontSize, numberType);
      runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, imageProp, "nav-down.png", textType);
      runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, rowProp, int3, numberType);
      return runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, widthProp, int60, numberType);
    }
    
    /**
     * Queued copy of buttonStartMotorAReplInit.
     */
    static Object buttonStartMotorAInit() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, columnProp, int1, numberType);
      runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, fontSizeProp, buttonStartMotorAFontSize, numberType);
      runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, imageProp, "nav-down.png", textType);
      runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, rowProp, int3, numberType);
      return runtime.setAndCoerceProperty$Ex(buttonStartMotorAName, widthProp, int60, numberType);
    }
    
    /**
     * Parent of ButtonStartMotorA. It reads TableArrangement1, which is set earlier in the
     * creation loop.
     */
    TableArrangement buttonStartMotorAContainer() {
      return TableArrangement1;
    }
    
    /**
     * Sends the string "R" through SendText, wrapped in a one-element list and typed by
     * buttonStartMotorASendTextArgTypes. The call's result is returned to dispatchEvent.
     */
    public Object buttonStartMotorAClick() throws Throwable
    {
      runtime.setThisForm();
      return runtime.callComponentMethod(bluetoothClient1Name, sendTextMethod,
              Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), "R"), buttonStartMotorASendTextArgTypes);
    }
    
    /**
     * Button4: row 2, column 1, 60 by 60, image "nav-stop.png", disabled at start.
     */
    static Object button4ReplInit() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(button4Name, columnProp, int1, numberType);
      runtime.setAndCoerceProperty$Ex(button4Name, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(button4Name, fontSizeProp, int30, numberType);
      runtime.setAndCoerceProperty$Ex(button4Name, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(button4Name, imageProp, "nav-stop.png", textType);
      runtime.setAndCoerceProperty$Ex(button4Name, rowProp, int2, numberType);
      return runtime.setAndCoerceProperty$Ex(button4Name, widthProp, int60, numberType);
    }
    
    /**
     * Queued copy of button4ReplInit.
     */
    static Object button4Init() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(button4Name, columnProp, int1, numberType);
      runtime.setAndCoerceProperty$Ex(button4Name, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(button4Name, fontSizeProp, int30, numberType);
      runtime.setAndCoerceProperty$Ex(button4Name, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(button4Name, imageProp, "nav-stop.png", textType);
      runtime.setAndCoerceProperty$Ex(button4Name, rowProp, int2, numberType);
      return runtime.setAndCoerceProperty$Ex(button4Name, widthProp, int60, numberType);
    }
    
    /**
     * Parent of Button4: TableArrangement1.
     */
    TableArrangement button4Container() {
      return TableArrangement1;
    }
    
    /**
     * Sends the string "P" through SendText with button4SendTextArgTypes.
     */
    public Object button4Click() throws Throwable
    {
      runtime.setThisForm();
      return runtime.callComponentMethod(bluetoothClient1Name, sendTextMethod,
              Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), "P"), button4SendTextArgTypes);
    }
    
    /**
     * ButtonStopMotorA: row 2, column 2, 60 by 60, image "nav-right.png", disabled at start.
     */
    static Object buttonStopMotorAReplInit() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, columnProp, int2, numberType);
      runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, fontSizeProp, buttonStopMotorAFontSize, numberType);
      runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, imageProp, "nav-right.png", textType);
      runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, rowProp, int2, numberType);
      return runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, widthProp, int60, numberType);
    }
    
    /**
     * Queued copy of buttonStopMotorAReplInit.
     */
    static Object buttonStopMotorAInit() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, columnProp, int2, numberType);
      runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, fontSizeProp, buttonStopMotorAFontSize, numberType);
      runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, imageProp, "nav-right.png", textType);
      runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, rowProp, int2, numberType);
      return runtime.setAndCoerceProperty$Ex(buttonStopMotorAName, widthProp, int60, numberType);
    }
    
    /**
     * Parent of ButtonStopMotorA: TableArrangement1.
     */
    TableArrangement buttonStopMotorAContainer() {
      return TableArrangement1;
    }
    
    /**
     * Sends the string "D" through SendText with buttonStopMotorASendTextArgTypes.
     */
    public Object buttonStopMotorAClick() throws Throwable
    {
      runtime.setThisForm();
      return runtime.callComponentMethod(bluetoothClient1Name, sendTextMethod,
              Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), "D"), buttonStopMotorASendTextArgTypes);
    }
    
    /**
     * Button3: row 2, column 0, 60 by 60, image "nav-left.png", disabled at start.
     */
    static Object button3ReplInit() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(button3Name, columnProp, int0, numberType);
      runtime.setAndCoerceProperty$Ex(button3Name, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(button3Name, fontSizeProp, int30, numberType);
      runtime.setAndCoerceProperty$Ex(button3Name, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(button3Name, imageProp, "nav-left.png", textType);
      runtime.setAndCoerceProperty$Ex(button3Name, rowProp, int2, numberType);
      return runtime.setAndCoerceProperty$Ex(button3Name, widthProp, int60, numberType);
    }
    
    /**
     * Queued copy of button3ReplInit.
     */
    static Object button3Init() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(button3Name, columnProp, int0, numberType);
      runtime.setAndCoerceProperty$Ex(button3Name, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(button3Name, fontSizeProp, int30, numberType);
      runtime.setAndCoerceProperty$Ex(button3Name, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(button3Name, imageProp, "nav-left.png", textType);
      runtime.setAndCoerceProperty$Ex(button3Name, rowProp, int2, numberType);
      return runtime.setAndCoerceProperty$Ex(button3Name, widthProp, int60, numberType);
    }
    
    /**
     * Parent of Button3: TableArrangement1.
     */
    TableArrangement button3Container() {
      return TableArrangement1;
    }
    
    /**
     * Sends the string "E" through SendText with button3SendTextArgTypes.
     */
    public Object button3Click() throws Throwable
    {
      runtime.setThisForm();
      return runtime.callComponentMethod(bluetoothClient1Name, sendTextMethod,
              Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), "E"), button3SendTextArgTypes);
    }
    
    /**
     * ButtonPlayTone: row 1, column 1, 60 by 60, image "nav-up.png", disabled at start.
     */
    static Object buttonPlayToneReplInit() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(buttonPlayToneName, columnProp, int1, numberType);
      runtime.setAndCoerceProperty$Ex(buttonPlayToneName, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(buttonPlayToneName, fontSizeProp, buttonPlayToneFontSize, numberType);
      runtime.setAndCoerceProperty$Ex(buttonPlayToneName, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(buttonPlayToneName, imageProp, "nav-up.png", textType);
      runtime.setAndCoerceProperty$Ex(buttonPlayToneName, rowProp, int1, numberType);
      return runtime.setAndCoerceProperty$Ex(buttonPlayToneName, widthProp, int60, numberType);
    }
    
    /**
     * Queued copy of buttonPlayToneReplInit.
     */
    static Object buttonPlayToneInit() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(buttonPlayToneName, columnProp, int1, numberType);
      runtime.setAndCoerceProperty$Ex(buttonPlayToneName, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(buttonPlayToneName, fontSizeProp, buttonPlayToneFontSize, numberType);
      runtime.setAndCoerceProperty$Ex(buttonPlayToneName, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(buttonPlayToneName, imageProp, "nav-up.png", textType);
      runtime.setAndCoerceProperty$Ex(buttonPlayToneName, rowProp, int1, numberType);
      return runtime.setAndCoerceProperty$Ex(buttonPlayToneName, widthProp, int60, numberType);
    }
    
    /**
     * Parent of ButtonPlayTone: TableArrangement1.
     */
    TableArrangement buttonPlayToneContainer() {
      return TableArrangement1;
    }
    
    /**
     * Sends the string "F" through SendText with buttonPlayToneSendTextArgTypes.
     */
    public Object buttonPlayToneClick() throws Throwable
    {
      runtime.setThisForm();
      return runtime.callComponentMethod(bluetoothClient1Name, sendTextMethod,
              Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), "F"), buttonPlayToneSendTextArgTypes);
    }
    
    /**
     * Button5: row 0, column 1, image "branco.png", disabled. Unlike the other buttons it gets no
     * Height or Width, and no code here ever enables it.
     */
    static Object button5ReplInit() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(button5Name, columnProp, int1, numberType);
      runtime.setAndCoerceProperty$Ex(button5Name, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(button5Name, fontSizeProp, int30, numberType);
      runtime.setAndCoerceProperty$Ex(button5Name, imageProp, "branco.png", textType);
      return runtime.setAndCoerceProperty$Ex(button5Name, rowProp, int0, numberType);
    }
    
    /**
     * Queued copy of button5ReplInit.
     */
    static Object button5Init() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(button5Name, columnProp, int1, numberType);
      runtime.setAndCoerceProperty$Ex(button5Name, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(button5Name, fontSizeProp, int30, numberType);
      runtime.setAndCoerceProperty$Ex(button5Name, imageProp, "branco.png", textType);
      return runtime.setAndCoerceProperty$Ex(button5Name, rowProp, int0, numberType);
    }
    
    /**
     * Parent of Button5: TableArrangement1.
     */
    TableArrangement button5Container() {
      return TableArrangement1;
    }
    
    /**
     * Button2: row 0, column 2, 60 by 60, image "button-play.png", disabled at start.
     */
    static Object button2ReplInit() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(button2Name, columnProp, int2, numberType);
      runtime.setAndCoerceProperty$Ex(button2Name, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(button2Name, fontSizeProp, int30, numberType);
      runtime.setAndCoerceProperty$Ex(button2Name, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(button2Name, imageProp, "button-play.png", textType);
      runtime.setAndCoerceProperty$Ex(button2Name, rowProp, int0, numberType);
      return runtime.setAndCoerceProperty$Ex(button2Name, widthProp, int60, numberType);
    }
    
    /**
     * Queued copy of button2ReplInit.
     */
    static Object button2Init() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(button2Name, columnProp, int2, numberType);
      runtime.setAndCoerceProperty$Ex(button2Name, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(button2Name, fontSizeProp, int30, numberType);
      runtime.setAndCoerceProperty$Ex(button2Name, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(button2Name, imageProp, "button-play.png", textType);
      runtime.setAndCoerceProperty$Ex(button2Name, rowProp, int0, numberType);
      return runtime.setAndCoerceProperty$Ex(button2Name, widthProp, int60, numberType);
    }
    
    /**
     * Parent of Button2: TableArrangement1.
     */
    TableArrangement button2Container() {
      return TableArrangement1;
    }
    
    /**
     * Sends the string "M" through SendText with button2SendTextArgTypes.
     */
    public Object button2Click() throws Throwable
    {
      runtime.setThisForm();
      return runtime.callComponentMethod(bluetoothClient1Name, sendTextMethod,
              Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), "M"), button2SendTextArgTypes);
    }
    
    /**
     * Button1: row 0, column 0, 60 by 60, image "button-pause.png", disabled at start.
     */
    static Object button1ReplInit() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(button1Name, columnProp, int0, numberType);
      runtime.setAndCoerceProperty$Ex(button1Name, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(button1Name, fontSizeProp, int30, numberType);
      runtime.setAndCoerceProperty$Ex(button1Name, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(button1Name, imageProp, "button-pause.png", textType);
      runtime.setAndCoerceProperty$Ex(button1Name, rowProp, int0, numberType);
      return runtime.setAndCoerceProperty$Ex(button1Name, widthProp, int60, numberType);
    }
    
    /**
     * Queued copy of button1ReplInit.
     */
    static Object button1Init() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(button1Name, columnProp, int0, numberType);
      runtime.setAndCoerceProperty$Ex(button1Name, enabledProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(button1Name, fontSizeProp, int30, numberType);
      runtime.setAndCoerceProperty$Ex(button1Name, heightProp, int60, numberType);
      runtime.setAndCoerceProperty$Ex(button1Name, imageProp, "button-pause.png", textType);
      runtime.setAndCoerceProperty$Ex(button1Name, rowProp, int0, numberType);
      return runtime.setAndCoerceProperty$Ex(button1Name, widthProp, int60, numberType);
    }
    
    /**
     * Parent of Button1: TableArrangement1.
     */
    TableArrangement button1Container() {
      return TableArrangement1;
    }
    
    /**
     * Sends the string "L" through SendText with button1SendTextArgTypes.
     */
    public Object button1Click() throws Throwable
    {
      runtime.setThisForm();
      return runtime.callComponentMethod(bluetoothClient1Name, sendTextMethod,
              Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), "L"), button1SendTextArgTypes);
    }
    
    /**
     * Label2: font size 20, TextAlignment 1, Width -2, plus a fixed text.
     */
    static Object label2ReplInit() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(label2Name, fontSizeProp, int20, numberType);
      runtime.setAndCoerceProperty$Ex(label2Name, textProperty, "www.conveyor-robot.example", textType);
      runtime.setAndCoerceProperty$Ex(label2Name, textAlignmentProp, int1, numberType);
      return runtime.setAndCoerceProperty$Ex(label2Name, widthProp, intNeg2, numberType);
    }
    
    /**
     * Parent of Label2: the static form field.
     */
    static Screen1 label2Container() {
      return Screen1;
    }
    
    /**
     * Queued copy of label2ReplInit.
     */
    static Object label2Init() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(label2Name, fontSizeProp, int20, numberType);
      runtime.setAndCoerceProperty$Ex(label2Name, textProperty, "www.conveyor-robot.example", textType);
      runtime.setAndCoerceProperty$Ex(label2Name, textAlignmentProp, int1, numberType);
      return runtime.setAndCoerceProperty$Ex(label2Name, widthProp, intNeg2, numberType);
    }
    
    /**
     * Parents of the three non-visible components are the static form field, so these too need
     * $define to have assigned it.
     */
    static Screen1 bluetoothClient1Container() {
      return Screen1;
    }
    
    static Screen1 clock1Container() {
      return Screen1;
    }
    
    static Screen1 accelerometerSensor1Container() {
      return Screen1;
    }
    
    /**
     * Body of the deferred title promise. It sets the same title that the REPL path sets directly.
     */
    static Object titleInit() throws Throwable
    {
      return runtime.setAndCoerceProperty$Ex(formNameSymbol, titleProp, "Rob\u00f4 de Esteira", textType);
    }
    
    /**
     * One-argument overload with FALSE as the default, so an unbound key and a key bound to FALSE
     * look the same to callers.
     */
    public Object lookupInFormEnvironment(Symbol name)
    {
      return lookupInFormEnvironment(name, Boolean.FALSE);
    }
    
    /**
     * No-argument entry that $define calls. It runs the module body with output discarded and
     * leaves failures to ModuleBody.runCleanup.
     */
    @Override
    public void run()
    {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    // Swaps in a VoidConsumer so values written by REPL-path steps are discarded. The original
    // consumer is kept to be restored afterwards.
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex;
    try
      {
        run($ctx);
        $ex = null;
      }
    catch (Throwable ex)
      {
        // The failure is kept rather than thrown here, so cleanup always runs first.
        $ex = ex;
      }
    // Hands the saved consumer and any failure to ModuleBody.runCleanup, which restores the
    // context and rethrows the failure. $define's catch then sees exceptions raised in the body.
    ModuleBody.runCleanup($ctx, $ex, $result);
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      // The cast to T is erased at run time, so the original object is thrown unchanged without
      // any wrapping exception.
      throw (T) thrown;
    }
  }
