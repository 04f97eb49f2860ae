// Stand-in for androidx.databinding:viewbinding, which no registry here serves: the one member called.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
   View getRoot();
}
