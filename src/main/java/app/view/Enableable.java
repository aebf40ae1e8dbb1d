/*
 * Contract for views that report whether they are currently enabled.
 */
package app.view;

public interface Enableable {

    /**
     * @return 是否已使能
     */
    boolean isEnabled();

}
