/*
 * Collects a title, message, gravity and listener through setters, then show builds and shows an
 * AlertDialog. The OK click only records acceptance and the dismiss listener reports it. Closing
 * by OK, the back key or a touch outside therefore all go through the same path.
 */
package runtime;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

/** A dialog with a title, a message and an OK button; its listener learns whether OK closed it. */
public class MessageDialog {
    private final Context context;
    private String title;
    private String message;
    private int gravity;
    private int style;
    private DismissListener dismissListener;

    /** Told when the dialog closes. */
    public interface DismissListener {
        void onDismiss(boolean accepted);
    }

    public MessageDialog(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message, int gravity) {
        this.message = message;
        this.gravity = gravity;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void show() {
        // A one-element array lets the anonymous listeners set and read the flag, which a plain
        // local boolean would not allow.
        final boolean[] accepted = new boolean[1];
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        accepted[0] = true;
                    }
                })
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Read when the dialog closes, so a listener set after show still receives the
                // result.
                if (dismissListener != null) {
                    dismissListener.onDismiss(accepted[0]);
                }
            }
        });
        dialog.show();
        // The message view exists only once the dialog is shown, so gravity is applied after show;
        // the null check covers a layout without that view.
        TextView text = dialog.findViewById(android.R.id.message);
        if (text != null) {
            text.setGravity(gravity);
        }
    }
}
