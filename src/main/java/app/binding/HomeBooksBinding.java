/*
 * Binds the ScrollView-rooted home books screen: a nested book-card section, two dividers, a
 * background image, seven RecyclerViews and twelve TextViews, each resolved by ID into a final
 * field. The books section is not kept as a raw view but passed to BookCardBinding.bind, so its
 * field holds that nested binding. bind is the only factory and expects an existing view tree.
 * Lookups run in a fixed order, and the first missing child ends binding with an exception naming
 * its ID, so a returned object has every field set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.divider.MaterialDivider;

public final class HomeBooksBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrowed ScrollView type so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a nested binding object built from the books_section view, not the view itself.
   */
  @NonNull
  public final BookCardBinding booksSection;

  /**
   * collectionsDivider is read from divider_collections and problemsDivider from divider_problems.
   */
  @NonNull
  public final MaterialDivider collectionsDivider;

  @NonNull
  public final MaterialDivider problemsDivider;

  @NonNull
  public final ImageView imgBackground;

  /**
   * The seven RecyclerViews are only located here; bind sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView recyclerCollections;

  @NonNull
  public final RecyclerView recyclerFeatured;

  @NonNull
  public final RecyclerView recyclerFocusAreas;

  @NonNull
  public final RecyclerView recyclerNew;

  @NonNull
  public final RecyclerView recyclerPopularThisWeek;

  @NonNull
  public final RecyclerView recyclerProblems;

  @NonNull
  public final RecyclerView recyclerSkinCare;

  /**
   * Featured, new, popular-this-week and skin-care headings each pair with a description TextView,
   * while the collections and focus-area headings have none.
   */
  @NonNull
  public final TextView textCollections;

  @NonNull
  public final TextView textPelraLor;

  @NonNull
  public final TextView textFeaturedCourses;

  @NonNull
  public final TextView textFeaturedCoursesDescription;

  @NonNull
  public final TextView textFocusAreas;

  @NonNull
  public final TextView textNewCourses;

  @NonNull
  public final TextView textNewCoursesDescription;

  @NonNull
  public final TextView textPopularThisWeek;

  @NonNull
  public final TextView textPopularThisWeekDescription;

  @NonNull
  public final TextView textSkinCare;

  @NonNull
  public final TextView textSkinCareDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Private constructor; only bind supplies its arguments, in the order the fields are declared.
   */
  private HomeBooksBinding(@NonNull ScrollView rootView, @NonNull BookCardBinding booksSection,
      @NonNull MaterialDivider collectionsDivider, @NonNull MaterialDivider problemsDivider,
      @NonNull ImageView imgBackground, @NonNull RecyclerView recyclerCollections,
      @NonNull RecyclerView recyclerFeatured, @NonNull RecyclerView recyclerFocusAreas,
      @NonNull RecyclerView recyclerNew, @NonNull RecyclerView recyclerPopularThisWeek,
      @NonNull RecyclerView recyclerProblems, @NonNull RecyclerView recyclerSkinCare,
      @NonNull TextView textCollections, @NonNull TextView textPelraLor,
      @NonNull TextView textFeaturedCourses, @NonNull TextView textFeaturedCoursesDescription,
      @NonNull TextView textFocusAreas, @NonNull TextView textNewCourses,
      @NonNull TextView textNewCoursesDescription, @NonNull TextView textPopularThisWeek,
      @NonNull TextView textPopularThisWeekDescription, @NonNull TextView textSkinCare,
      @NonNull TextView textSkinCareDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.booksSection = booksSection;
    this.collectionsDivider = collectionsDivider;
    this.problemsDivider = problemsDivider;
    this.imgBackground = imgBackground;
    this.recyclerCollections = recyclerCollections;
    this.recyclerFeatured = recyclerFeatured;
    this.recyclerFocusAreas = recyclerFocusAreas;
    this.recyclerNew = recyclerNew;
    this.recyclerPopularThisWeek = recyclerPopularThisWeek;
    this.recyclerProblems = recyclerProblems;
    this.recyclerSkinCare = recyclerSkinCare;
    this.textCollections = textCollections;
    this.textPelraLor = textPelraLor;
    this.textFeaturedCourses = textFeaturedCourses;
    this.textFeaturedCoursesDescription = textFeaturedCoursesDescription;
    this.textFocusAreas = textFocusAreas;
    this.textNewCourses = textNewCourses;
    this.textNewCoursesDescription = textNewCoursesDescription;
    this.textPopularThisWeek = textPopularThisWeek;
    this.textPopularThisWeekDescription = textPopularThisWeekDescription;
    this.textSkinCare = textSkinCare;
    this.textSkinCareDescription = textSkinCareDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBooksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and at each break id still holds the ID just tried, so the
    // throw below names the first missing child and skips all later checks.
    missingId: {
      id = ViewIdentifiers.books_section;
      // Fetched as a plain View because it becomes a nested binding next rather than being stored.
      View booksSection = ViewBindings.findChildViewById(rootView, id);
      if (booksSection == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so an exception from inside
      // the book card comes out ahead of the divider and list checks. That exception escapes
      // directly rather than through the throw below.
      BookCardBinding binding_booksSection = BookCardBinding.bind(booksSection);

      id = ViewIdentifiers.divider_collections;
      // findChildViewById is generic, and its result is cast to the declared local type on
      // assignment. A view of the wrong class under this ID therefore fails with
      // ClassCastException rather than reaching the null check.
      MaterialDivider collectionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (collectionsDivider == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_problems;
      MaterialDivider problemsDivider = ViewBindings.findChildViewById(rootView, id);
      if (problemsDivider == null) {
        break missingId;
      }

      id = ViewIdentifiers.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_collections;
      RecyclerView recyclerCollections = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollections == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_featured;
      RecyclerView recyclerFeatured = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeatured == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_focus_areas;
      RecyclerView recyclerFocusAreas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFocusAreas == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_new;
      RecyclerView recyclerNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNew == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_popular_this_week;
      RecyclerView recyclerPopularThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopularThisWeek == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_problems;
      RecyclerView recyclerProblems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProblems == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_skin_care;
      RecyclerView recyclerSkinCare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSkinCare == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_collections;
      TextView textCollections = ViewBindings.findChildViewById(rootView, id);
      if (textCollections == null) {
        break missingId;
      }

      // The text_face_care ID fills the textPelraLor field.
      id = ViewIdentifiers.text_face_care;
      TextView textPelraLor = ViewBindings.findChildViewById(rootView, id);
      if (textPelraLor == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_featured_courses;
      TextView textFeaturedCourses = ViewBindings.findChildViewById(rootView, id);
      if (textFeaturedCourses == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_featured_courses_description;
      TextView textFeaturedCoursesDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFeaturedCoursesDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_focus_areas;
      TextView textFocusAreas = ViewBindings.findChildViewById(rootView, id);
      if (textFocusAreas == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_new_courses;
      TextView textNewCourses = ViewBindings.findChildViewById(rootView, id);
      if (textNewCourses == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_new_courses_description;
      TextView textNewCoursesDescription = ViewBindings.findChildViewById(rootView, id);
      if (textNewCoursesDescription == null) {
        break missingId;
      }

      // Each heading is checked before its description, so a layout missing both reports the
      // heading ID.
      id = ViewIdentifiers.text_popular_this_week;
      TextView textPopularThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (textPopularThisWeek == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_popular_this_week_description;
      TextView textPopularThisWeekDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPopularThisWeekDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_skin_care;
      TextView textSkinCare = ViewBindings.findChildViewById(rootView, id);
      if (textSkinCare == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_skin_care_description;
      TextView textSkinCareDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSkinCareDescription == null) {
        break missingId;
      }

      // text_title is the last of 23 checks, so a layout missing only this view fails after all 22
      // earlier lookups succeed, and reaching the return means every child exists.
      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting to ScrollView assumes the layout's root type, so a different root throws
      // ClassCastException after all children were found.
      return new HomeBooksBinding((ScrollView) rootView, binding_booksSection, collectionsDivider,
          problemsDivider, imgBackground, recyclerCollections, recyclerFeatured,
          recyclerFocusAreas, recyclerNew, recyclerPopularThisWeek, recyclerProblems,
          recyclerSkinCare, textCollections, textPelraLor, textFeaturedCourses,
          textFeaturedCoursesDescription, textFocusAreas, textNewCourses,
          textNewCoursesDescription, textPopularThisWeek, textPopularThisWeekDescription,
          textSkinCare, textSkinCareDescription, textTitle);
    }
    // getResourceName maps the numeric ID to its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
