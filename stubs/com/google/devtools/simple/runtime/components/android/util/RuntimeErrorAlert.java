// Stands in for the component runtime's RuntimeErrorAlert: reports a failure in a dialog whose one button ends the activity.
package com.google.devtools.simple.runtime.components.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class RuntimeErrorAlert
  {
    public static void alert(final Activity activity, String message, String title, String buttonText)
    {
      new AlertDialog.Builder(activity)
              .setTitle(title)
              .setMessage(message)
              .setNeutralButton(buttonText, new DialogInterface.OnClickListener()
                {
                  @Override
                  public void onClick(DialogInterface dialog, int which)
                  {
                    activity.finish();
                  }
                })
              .show();
    }
  }
