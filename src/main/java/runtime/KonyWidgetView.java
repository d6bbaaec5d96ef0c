/*
 * Lets a view report the name of the script widget it shows.
 */
package runtime;

/** A view that shows a widget of the scripts, by the widget's name. */
public interface KonyWidgetView {

    String getWidgetName();
}
