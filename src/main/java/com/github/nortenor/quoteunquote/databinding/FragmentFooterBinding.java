/*
 * Binds the footer layout's views to typed fields. inflate turns the fragment_footer layout into a
 * view tree, adds it to a parent if asked, and passes it to bind. bind looks up each required
 * child by id and wraps them together with the root. A missing child ends in a
 * NullPointerException that names its resource.
 */
package com.github.nortenor.quoteunquote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.nortenor.quoteunquote.R;

public final class FragmentFooterBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout layoutFooter;

   @NonNull
   public final TextView textViewVersion;

   private FragmentFooterBinding(@NonNull final LinearLayout rootView,
         @NonNull final LinearLayout layoutFooter, @NonNull final TextView textViewVersion) {
      this.rootView = rootView;
      this.layoutFooter = layoutFooter;
      this.textViewVersion = textViewVersion;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentFooterBinding inflate(@NonNull final LayoutInflater inflater) {
      // Uses no parent and no attachment, so the returned root stands alone.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentFooterBinding inflate(@NonNull final LayoutInflater inflater,
         @Nullable final ViewGroup parent, final boolean attachToParent) {
      // Inflating unattached and adding the view afterwards lets the method return the layout's
      // own root; attachToParent true requires a non-null parent.
      final View root = inflater.inflate(R.layout.fragment_footer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentFooterBinding bind(@NonNull final View rootView) {
      // Leaving the block means a required view was not found; id then names it.
      int id;
      missingId: {
         // id is set before each lookup so that after a break it holds the id of the view that
         // failed.
         id = R.id.layoutFooter;
         final LinearLayout layoutFooter = rootView.findViewById(id);
         if (layoutFooter == null) {
            break missingId;
         }

         id = R.id.textViewVersion;
         final TextView textViewVersion = rootView.findViewById(id);
         if (textViewVersion == null) {
            break missingId;
         }

         // The cast requires the layout's top element to be a LinearLayout.
         return new FragmentFooterBinding((LinearLayout) rootView, layoutFooter, textViewVersion);
      }

      // getResourceName turns the numeric id into its readable resource name for the message.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
