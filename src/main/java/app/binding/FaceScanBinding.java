/*
 * Holds typed references to the views of a face-scan screen whose root is a ConstraintLayout: a
 * camera preview, a face-detection overlay, a Lottie scan animation, a progress bar, close and
 * shot controls, and label and state texts. The static bind method is the only way to get an
 * instance. It finds each of the twenty-two child views by ID in a fixed order and hands them all
 * to the private constructor. The root is stored privately and returned by getRoot, as the
 * ViewBinding interface requires. All fields are final, so an instance reflects exactly the views
 * that existed under the root when bind ran.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.pelvalia.ml.FaceDetectOverlay;

/**
 * Instances never change after bind returns. If the layout is inflated again, call bind on the new
 * root, because these references keep pointing at the old view objects.
 */
public final class FaceScanBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout because bind casts the incoming root to that class; callers reach
     * it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guideline is a ConstraintLayout helper that draws nothing; holding a reference lets code
     * read or move the line that other views are constrained to.
     */
    @NonNull
    public final Guideline animationEndGuide;

    @NonNull
    public final Guideline animationStartGuide;

    /**
     * Declared with the app's own overlay class, so the layout must place that class or a subclass
     * under face_detect_overlay.
     */
    @NonNull
    public final FaceDetectOverlay faceDetectOverlay;

    /**
     * A ConstraintLayout Group forwards its visibility and elevation to every view it references,
     * so changing this one view shows or hides several at once. Which views belong to it is set in
     * the layout, not here.
     */
    @NonNull
    public final Group groupMakePhoto;

    @NonNull
    public final ShapeableImageView imageClose;

    @NonNull
    public final ImageView imagePhoto;

    @NonNull
    public final ImageView imagePhotoMask;

    /**
     * Which animation plays, and when, is decided outside this class; binding only locates the
     * view.
     */
    @NonNull
    public final LottieAnimationView lottieScanMask;

    /**
     * CameraX draws into this view only after a Preview use case is connected to it elsewhere;
     * binding finds it and connects nothing.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final LinearProgressIndicator progressScan;

    @NonNull
    public final ShapeableImageView shapeClose;

    @NonNull
    public final ShapeableImageView shapeFacePosition;

    @NonNull
    public final ShapeableImageView shapeLookStraight;

    @NonNull
    public final ShapeableImageView shapeShotInner;

    @NonNull
    public final ShapeableImageView shapeShotOuter;

    @NonNull
    public final TextView textAnalyzing;

    @NonNull
    public final TextView textClose;

    @NonNull
    public final TextView textError;

    @NonNull
    public final TextView textFacePosition;

    @NonNull
    public final TextView textFacePositionState;

    @NonNull
    public final TextView textLookStraight;

    @NonNull
    public final TextView textLookStraightState;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null; this constructor stores them without checks. Arguments are positional and several
     * share a type: six ShapeableImageViews and seven TextViews. Swapping two of them at the call
     * site would still compile but put, say, the error text in the close label's field.
     */
    private FaceScanBinding(@NonNull ConstraintLayout rootView,
                            @NonNull Guideline animationEndGuide,
                            @NonNull Guideline animationStartGuide,
                            @NonNull FaceDetectOverlay faceDetectOverlay,
                            @NonNull Group groupMakePhoto,
                            @NonNull ShapeableImageView imageClose,
                            @NonNull ImageView imagePhoto,
                            @NonNull ImageView imagePhotoMask,
                            @NonNull LottieAnimationView lottieScanMask,
                            @NonNull PreviewView previewView,
                            @NonNull LinearProgressIndicator progressScan,
                            @NonNull ShapeableImageView shapeClose,
                            @NonNull ShapeableImageView shapeFacePosition,
                            @NonNull ShapeableImageView shapeLookStraight,
                            @NonNull ShapeableImageView shapeShotInner,
                            @NonNull ShapeableImageView shapeShotOuter,
                            @NonNull TextView textAnalyzing,
                            @NonNull TextView textClose,
                            @NonNull TextView textError,
                            @NonNull TextView textFacePosition,
                            @NonNull TextView textFacePositionState,
                            @NonNull TextView textLookStraight,
                            @NonNull TextView textLookStraightState) {
        this.rootView = rootView;
        this.animationEndGuide = animationEndGuide;
        this.animationStartGuide = animationStartGuide;
        this.faceDetectOverlay = faceDetectOverlay;
        this.groupMakePhoto = groupMakePhoto;
        this.imageClose = imageClose;
        this.imagePhoto = imagePhoto;
        this.imagePhotoMask = imagePhotoMask;
        this.lottieScanMask = lottieScanMask;
        this.previewView = previewView;
        this.progressScan = progressScan;
        this.shapeClose = shapeClose;
        this.shapeFacePosition = shapeFacePosition;
        this.shapeLookStraight = shapeLookStraight;
        this.shapeShotInner = shapeShotInner;
        this.shapeShotOuter = shapeShotOuter;
        this.textAnalyzing = textAnalyzing;
        this.textClose = textClose;
        this.textError = textError;
        this.textFacePosition = textFacePosition;
        this.textFacePositionState = textFacePositionState;
        this.textLookStraight = textLookStraight;
        this.textLookStraightState = textLookStraightState;
    }

    /**
     * Returns the same object bind received, already cast, for use as an activity's or fragment's
     * content view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the twenty-two child views as a chain of nested checks. Each lookup runs only if
     * every earlier one returned a view, and the local id is overwritten before each lookup, so it
     * always holds the ID last tried. When all succeed, the instance is built at the innermost
     * level; when any fails, control drops out of every block to the throw below. Example: if
     * image_photo_mask is absent, the six lookups before it succeed, id equals image_photo_mask,
     * the remaining fifteen are skipped, and the message names that ID.
     */
    @NonNull
    public static FaceScanBinding bind(@NonNull View rootView) {
        int id = ViewIdentifiers.animation_end_guide;
        // findChildViewById searches only the children of rootView, not rootView itself, and
        // returns null when rootView is not a ViewGroup. A bare View root therefore ends the chain
        // at this first lookup and is reported as a missing animation_end_guide.
        Guideline animationEndGuide = ViewBindings.findChildViewById(rootView, id);
        if (animationEndGuide != null) {
            id = ViewIdentifiers.animation_start_guide;
            Guideline animationStartGuide = ViewBindings.findChildViewById(rootView, id);
            if (animationStartGuide != null) {
                id = ViewIdentifiers.face_detect_overlay;
                // The generic lookup result is cast to the local's type at this assignment. A view
                // of the wrong class under this ID throws ClassCastException here rather than
                // reaching the missing-view message.
                FaceDetectOverlay faceDetectOverlay = ViewBindings.findChildViewById(rootView, id);
                if (faceDetectOverlay != null) {
                    id = ViewIdentifiers.group_make_photo;
                    Group groupMakePhoto = ViewBindings.findChildViewById(rootView, id);
                    if (groupMakePhoto != null) {
                        id = ViewIdentifiers.image_close;
                        ShapeableImageView imageClose = ViewBindings.findChildViewById(rootView, id);
                        if (imageClose != null) {
                            id = ViewIdentifiers.image_photo;
                            ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
                            if (imagePhoto != null) {
                                id = ViewIdentifiers.image_photo_mask;
                                ImageView imagePhotoMask = ViewBindings.findChildViewById(rootView, id);
                                if (imagePhotoMask != null) {
                                    id = ViewIdentifiers.lottie_scan_mask;
                                    LottieAnimationView lottieScanMask = ViewBindings.findChildViewById(rootView, id);
                                    if (lottieScanMask != null) {
                                        id = ViewIdentifiers.preview_view;
                                        PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
                                        if (previewView != null) {
                                            // Each call walks the view tree again from the root's
                                            // children, so the cost of bind grows with both the
                                            // number of IDs and the size of the layout.
                                            id = ViewIdentifiers.progress_scan;
                                            LinearProgressIndicator progressScan = ViewBindings.findChildViewById(rootView, id);
                                            if (progressScan != null) {
                                                id = ViewIdentifiers.shape_close;
                                                ShapeableImageView shapeClose = ViewBindings.findChildViewById(rootView, id);
                                                if (shapeClose != null) {
                                                    id = ViewIdentifiers.shape_face_position;
                                                    ShapeableImageView shapeFacePosition = ViewBindings.findChildViewById(rootView, id);
                                                    if (shapeFacePosition != null) {
                                                        id = ViewIdentifiers.shape_look_straight;
                                                        ShapeableImageView shapeLookStraight = ViewBindings.findChildViewById(rootView, id);
                                                        if (shapeLookStraight != null) {
                                                            id = ViewIdentifiers.shape_shot_inner;
                                                            ShapeableImageView shapeShotInner = ViewBindings.findChildViewById(rootView, id);
                                                            if (shapeShotInner != null) {
                                                                id = ViewIdentifiers.shape_shot_outer;
                                                                ShapeableImageView shapeShotOuter = ViewBindings.findChildViewById(rootView, id);
                                                                if (shapeShotOuter != null) {
                                                                    id = ViewIdentifiers.text_analyzing;
                                                                    TextView textAnalyzing = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textAnalyzing != null) {
                                                                        id = ViewIdentifiers.text_close;
                                                                        TextView textClose = ViewBindings.findChildViewById(rootView, id);
                                                                        if (textClose != null) {
                                                                            id = ViewIdentifiers.text_error;
                                                                            TextView textError = ViewBindings.findChildViewById(rootView, id);
                                                                            if (textError != null) {
                                                                                id = ViewIdentifiers.text_face_position;
                                                                                TextView textFacePosition = ViewBindings.findChildViewById(rootView, id);
                                                                                if (textFacePosition != null) {
                                                                                    id = ViewIdentifiers.text_face_position_state;
                                                                                    TextView textFacePositionState = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textFacePositionState != null) {
                                                                                        id = ViewIdentifiers.text_look_straight;
                                                                                        TextView textLookStraight = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textLookStraight != null) {
                                                                                            id = ViewIdentifiers.text_look_straight_state;
                                                                                            TextView textLookStraightState = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textLookStraightState != null) {
                                                                                                // Only reached when all twenty-two views were found.
                                                                                                // The cast assumes the root itself is a
                                                                                                // ConstraintLayout; a root of another ViewGroup type
                                                                                                // passes every child lookup and then throws
                                                                                                // ClassCastException here.
                                                                                                return new FaceScanBinding((ConstraintLayout) rootView, animationEndGuide, animationStartGuide, faceDetectOverlay, groupMakePhoto, imageClose, imagePhoto, imagePhotoMask, lottieScanMask, previewView, progressScan, shapeClose, shapeFacePosition, shapeLookStraight, shapeShotInner, shapeShotOuter, textAnalyzing, textClose, textError, textFacePosition, textFacePositionState, textLookStraight, textLookStraightState);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, so id holds the missing view's ID.
        // getResourceName turns it into the package:type/entry form used in the message, and
        // throws Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Because bind either returns a complete instance or throws, no instance ever holds a
        // missing view, which is what lets every field carry @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
