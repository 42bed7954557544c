/*
 * Turns an already inflated reminder settings screen, whose root is a LinearLayout, into one
 * object holding typed references to its seventeen child views. These include the hour, minute and
 * day-part pickers with their container, the reminders switch and group, the day selector, the
 * texts, the dividers, the image, the save button and the toolbar. The static bind method looks
 * each child up by resource id in a fixed order, and the first missing one aborts with a
 * NullPointerException naming that id. Only a full set of lookups reaches the private constructor,
 * so every public field of a returned binding is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.reminder.ReminderDaysLayout;

public final class ReminderSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the passed view to LinearLayout only after every child is
   * found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final NumberPicker dayPartPicker;

  @NonNull
  public final MaterialDivider dividerBottom;

  @NonNull
  public final MaterialDivider dividerTop;

  /**
   * A ConstraintLayout Group found by id like any other child. bind does not inspect or check
   * which views it refers to.
   */
  @NonNull
  public final Group getRemindersGroup;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final ImageView reminderImage;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final ReminderDaysLayout reminderDays;

  @NonNull
  public final TextView separator;

  @NonNull
  public final SwitchMaterial getRemindersSwitch;

  @NonNull
  public final TextView getRemindersText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The LinearLayoutCompat container found under time_picker. It is a different view from the
   * three NumberPicker fields, which are looked up separately.
   */
  @NonNull
  public final LinearLayoutCompat timePicker;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * All eighteen arguments are positional. The five TextViews and the three NumberPickers share
   * types, so passing them in another order would compile silently and mix up the fields.
   */
  private ReminderSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton saveButton,
      @NonNull NumberPicker dayPartPicker, @NonNull MaterialDivider dividerBottom,
      @NonNull MaterialDivider dividerTop, @NonNull Group getRemindersGroup,
      @NonNull NumberPicker hourPicker, @NonNull ImageView reminderImage,
      @NonNull NumberPicker minutePicker, @NonNull ReminderDaysLayout reminderDays,
      @NonNull TextView separator, @NonNull SwitchMaterial getRemindersSwitch,
      @NonNull TextView getRemindersText, @NonNull TextView skipText, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull LinearLayoutCompat timePicker,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.dayPartPicker = dayPartPicker;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.getRemindersGroup = getRemindersGroup;
    this.hourPicker = hourPicker;
    this.reminderImage = reminderImage;
    this.minutePicker = minutePicker;
    this.reminderDays = reminderDays;
    this.separator = separator;
    this.getRemindersSwitch = getRemindersSwitch;
    this.getRemindersText = getRemindersText;
    this.skipText = skipText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labelled block to the throw below. id is
    // reassigned before each lookup, so on exit it names the first view that was not found. For
    // example, if button_save and day_part_picker exist but divider_bottom does not, id equals
    // ViewIdentifiers.divider_bottom, and the remaining fourteen lookups are skipped.
    missingId: {
      id = ViewIdentifiers.button_save;
      // findChildViewById searches only beneath rootView, so ids such as text_title or toolbar
      // that other layouts also use resolve to this screen's views. It returns null when nothing
      // there carries the id.
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.day_part_picker;
      // The assignment casts the generic result to NumberPicker. A view of another type under this
      // id therefore throws ClassCastException instead of being reported as missing.
      NumberPicker dayPartPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPartPicker == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_bottom;
      MaterialDivider dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_top;
      MaterialDivider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ViewIdentifiers.group_get_reminders;
      Group getRemindersGroup = ViewBindings.findChildViewById(rootView, id);
      if (getRemindersGroup == null) {
        break missingId;
      }

      id = ViewIdentifiers.hour_picker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_reminder;
      ImageView reminderImage = ViewBindings.findChildViewById(rootView, id);
      if (reminderImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.minute_picker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = ViewIdentifiers.reminder_days;
      ReminderDaysLayout reminderDays = ViewBindings.findChildViewById(rootView, id);
      if (reminderDays == null) {
        break missingId;
      }

      id = ViewIdentifiers.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIdentifiers.switch_get_reminders;
      SwitchMaterial getRemindersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (getRemindersSwitch == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_get_reminders;
      TextView getRemindersText = ViewBindings.findChildViewById(rootView, id);
      if (getRemindersText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_skip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Despite its name, timePicker is typed LinearLayoutCompat here. A NumberPicker under this
      // id would fail the cast.
      id = ViewIdentifiers.time_picker;
      LinearLayoutCompat timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null. The argument order must match
      // the constructor's parameter order exactly.
      return new ReminderSettingsBinding((LinearLayout) rootView, saveButton, dayPartPicker,
          dividerBottom, dividerTop, getRemindersGroup, hourPicker, reminderImage, minutePicker,
          reminderDays, separator, getRemindersSwitch, getRemindersText, skipText, subtitleText,
          titleText, timePicker, toolbar);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry form. An
    // id unknown to these resources throws Resources.NotFoundException instead of the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
