/*
 * Abstract view-model base that exposes the Application instance to subclasses through a public
 * field.
 */
package unnamed;

import android.app.Application;

public abstract class ApplicationHolder extends ViewModelBase {

    public Application application;

}
