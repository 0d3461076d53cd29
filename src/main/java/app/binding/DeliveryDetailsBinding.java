/*
 * Binds a delivery-details layout. bind takes an already inflated ConstraintLayout, looks up each
 * expected child by resource ID in a fixed order, and either builds one binding from the found
 * views or throws, naming the first ID that was absent. The fields come in mirrored start and end
 * sets: a card, call, WhatsApp and status icons, Groups for landmark, notes and delivery time, and
 * text views for address, delivery time, destination, landmark, note, mobile and user name. Some
 * looked-up views, such as the labels, map pins and vendor card, must exist but are not exposed as
 * fields. Callers inflate the layout themselves and pass its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.belrario.rahalapp.R;

public final class DeliveryDetailsBinding implements ViewBinding {

    /**
     * The layout's root, as cast from the view given to bind. getRoot returns it, so this is what
     * a caller attaches to its parent.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds the card found under cv_end_delivery, not the one under cv_end; bind only checks that
     * cv_end exists.
     */
    @NonNull
    public final MaterialCardView cardEndDelivery;
    /**
     * Holds the card found under cv_start_delivery. The cv_start card is looked up as well but is
     * kept nowhere.
     */
    @NonNull
    public final MaterialCardView cardStartDelivery;
    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references, so one
     * call shows or hides the end-side landmark views together.
     */
    @NonNull
    public final Group groupEndLandmark;
    /**
     * Group for the end side's notes. As with the landmark group, its visibility is passed on to
     * each view it references.
     */
    @NonNull
    public final Group groupEndNotes;
    /**
     * Group for the end side's delivery time. Toggling it shows or hides the views it references
     * without touching each one.
     */
    @NonNull
    public final Group groupEndTimeForDelivery;
    /**
     * Start-side counterpart of groupEndLandmark, with the same visibility rule for the views it
     * references.
     */
    @NonNull
    public final Group groupStartLandmark;
    /**
     * Start-side counterpart of groupEndNotes.
     */
    @NonNull
    public final Group groupStartNotes;
    /**
     * Start-side counterpart of groupEndTimeForDelivery.
     */
    @NonNull
    public final Group groupStartTimeForDelivery;
    /**
     * Declared as a plain ImageView, so bind accepts any ImageView subclass under iv_end_call. The
     * binding attaches no listener, so any click handling must be set by the caller.
     */
    @NonNull
    public final ImageView ivEndCall;
    /**
     * Declared as AppCompatImageView, unlike the call and WhatsApp icons. A plain ImageView under
     * iv_end_status would fail bind with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivEndStatus;
    /**
     * Plain ImageView for the end side's WhatsApp icon. As with the call icon, click handling is
     * left to the caller.
     */
    @NonNull
    public final ImageView ivEndWhatsapp;
    /**
     * Start-side call icon, with the same type rule as ivEndCall.
     */
    @NonNull
    public final ImageView ivStartCall;
    /**
     * Start-side status icon. It must be an AppCompatImageView, like ivEndStatus.
     */
    @NonNull
    public final AppCompatImageView ivStartStatus;
    /**
     * Start-side WhatsApp icon.
     */
    @NonNull
    public final ImageView ivStartWhatsapp;
    /**
     * Vendor image, which must be an AppCompatImageView. The vendor card that holds it is checked
     * by bind but not exposed.
     */
    @NonNull
    public final AppCompatImageView ivVendorImage;
    /**
     * Although declared beside the image fields, this is an AppCompatTextView found under
     * iv_vendor_name, so callers set text on it.
     */
    @NonNull
    public final AppCompatTextView ivVendorName;
    /**
     * End-side address text. The end-side text fields are filled in bind's order: address,
     * delivery time, destination name, landmark, note, mobile, user name.
     */
    @NonNull
    public final AppCompatTextView tvEndAddress;
    /**
     * End-side delivery time text, normally shown or hidden through groupEndTimeForDelivery rather
     * than on its own.
     */
    @NonNull
    public final AppCompatTextView tvEndDeliveryTime;
    @NonNull
    public final AppCompatTextView tvEndDestinationName;
    /**
     * End-side landmark text. Its visibility can also follow groupEndLandmark if the Group
     * references it.
     */
    @NonNull
    public final AppCompatTextView tvEndLandmark;
    /**
     * End-side note text, paired with groupEndNotes in the same way.
     */
    @NonNull
    public final AppCompatTextView tvEndNote;
    /**
     * End-side mobile number text. The call and WhatsApp icons sit beside it in the field list but
     * are separate views.
     */
    @NonNull
    public final AppCompatTextView tvEndUserMobile;
    @NonNull
    public final AppCompatTextView tvEndUserName;
    /**
     * Start-side address text. The start-side text fields mirror the end side one for one.
     */
    @NonNull
    public final AppCompatTextView tvStartAddress;
    @NonNull
    public final AppCompatTextView tvStartDeliveryTime;
    @NonNull
    public final AppCompatTextView tvStartDestinationName;
    /**
     * Start-side landmark text, the counterpart of tvEndLandmark.
     */
    @NonNull
    public final AppCompatTextView tvStartLandmark;
    @NonNull
    public final AppCompatTextView tvStartNote;
    @NonNull
    public final AppCompatTextView tvStartUserMobile;
    /**
     * Start-side user name, the last view bind looks up.
     */
    @NonNull
    public final AppCompatTextView tvStartUserName;

    /**
     * Takes the views bind found, in bind's lookup order, and stores only those exposed as fields.
     * The cards cvEnd, cvStart and cvVendor, the guideline gl2, the map pins, user icons, order
     * line and every label view are accepted but not stored. Argument order must match bind's call
     * exactly: many parameters share a type, so a swapped pair would still compile and wire the
     * wrong views.
     */
    public DeliveryDetailsBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialCardView cvEnd, @NonNull MaterialCardView cvEndDelivery, @NonNull MaterialCardView cvStart, @NonNull MaterialCardView cvStartDelivery, @NonNull MaterialCardView cvVendor, @NonNull Guideline gl2, @NonNull Group groupEndLandmark, @NonNull Group groupEndNotes, @NonNull Group groupEndTimeForDelivery, @NonNull Group groupStartLandmark, @NonNull Group groupStartNotes, @NonNull Group groupStartTimeForDelivery, @NonNull ImageView ivEndCall, @NonNull AppCompatImageView ivEndStatus, @NonNull ImageView ivEndWhatsapp, @NonNull ImageView ivMapPin, @NonNull ImageView ivMapPin2, @NonNull AppCompatImageView ivOrderLine, @NonNull ImageView ivStartCall, @NonNull AppCompatImageView ivStartStatus, @NonNull ImageView ivStartWhatsapp, @NonNull ImageView ivUser, @NonNull ImageView ivUser2, @NonNull AppCompatImageView ivVendorImage, @NonNull AppCompatTextView ivVendorName, @NonNull AppCompatTextView labelDeliveryTime, @NonNull AppCompatTextView labelDeliveryTime2, @NonNull AppCompatTextView labelEndDestination, @NonNull AppCompatTextView labelLandmark, @NonNull AppCompatTextView labelLandmark2, @NonNull AppCompatTextView labelNote, @NonNull AppCompatTextView labelNote2, @NonNull AppCompatTextView labelStartDestination, @NonNull AppCompatTextView tvEndAddress, @NonNull AppCompatTextView tvEndDeliveryTime, @NonNull AppCompatTextView tvEndDestinationName, @NonNull AppCompatTextView tvEndLandmark, @NonNull AppCompatTextView tvEndNote, @NonNull AppCompatTextView tvEndUserMobile, @NonNull AppCompatTextView tvEndUserName, @NonNull AppCompatTextView tvStartAddress, @NonNull AppCompatTextView tvStartDeliveryTime, @NonNull AppCompatTextView tvStartDestinationName, @NonNull AppCompatTextView tvStartLandmark, @NonNull AppCompatTextView tvStartNote, @NonNull AppCompatTextView tvStartUserMobile, @NonNull AppCompatTextView tvStartUserName) {
        // Stored as passed. bind performs the cast from the inflated view before calling here.
        this.rootLayout = rootLayout;
        // cardEndDelivery takes cvEndDelivery, the second card argument, not cvEnd, the first.
        this.cardEndDelivery = cvEndDelivery;
        // Likewise cardStartDelivery takes cvStartDelivery, the fourth card argument, not cvStart.
        this.cardStartDelivery = cvStartDelivery;
        this.groupEndLandmark = groupEndLandmark;
        this.groupEndNotes = groupEndNotes;
        this.groupEndTimeForDelivery = groupEndTimeForDelivery;
        this.groupStartLandmark = groupStartLandmark;
        this.groupStartNotes = groupStartNotes;
        this.groupStartTimeForDelivery = groupStartTimeForDelivery;
        this.ivEndCall = ivEndCall;
        this.ivEndStatus = ivEndStatus;
        this.ivEndWhatsapp = ivEndWhatsapp;
        this.ivStartCall = ivStartCall;
        this.ivStartStatus = ivStartStatus;
        this.ivStartWhatsapp = ivStartWhatsapp;
        this.ivVendorImage = ivVendorImage;
        // Kept under its iv-prefixed name even though the stored object is a text view.
        this.ivVendorName = ivVendorName;
        this.tvEndAddress = tvEndAddress;
        this.tvEndDeliveryTime = tvEndDeliveryTime;
        this.tvEndDestinationName = tvEndDestinationName;
        this.tvEndLandmark = tvEndLandmark;
        this.tvEndNote = tvEndNote;
        this.tvEndUserMobile = tvEndUserMobile;
        this.tvEndUserName = tvEndUserName;
        this.tvStartAddress = tvStartAddress;
        this.tvStartDeliveryTime = tvStartDeliveryTime;
        this.tvStartDestinationName = tvStartDestinationName;
        this.tvStartLandmark = tvStartLandmark;
        this.tvStartNote = tvStartNote;
        this.tvStartUserMobile = tvStartUserMobile;
        this.tvStartUserName = tvStartUserName;
    }

    /**
     * Looks up each required child with ViewBindings.findChildViewById, which searches below the
     * root. Each lookup is nested inside the previous one's null check, so the constructor runs
     * only when all are found. A child with the right ID but the wrong class throws
     * ClassCastException when assigned, because the generic result is checked against the declared
     * variable type.
     */
    @NonNull
    public static DeliveryDetailsBinding bind(@NonNull View view) {
        // id always holds the ID currently being sought. It is updated before each lookup so that,
        // when any lookup returns null, the final throw reports exactly that ID. Example: if
        // cv_end and cv_end_delivery are found but cv_start is missing, id was last set to
        // R.id.cv_start, and the message names that.
        int id = R.id.cv_end;
        // The cv_end card is required even though the binding keeps no field for it. A layout
        // without it fails at this first step.
        MaterialCardView cvEnd = ViewBindings.findChildViewById(view, R.id.cv_end);
        if (cvEnd != null) {
            // The order of these steps decides which ID a failure reports. Only the first missing
            // view in this sequence is named, even if several are absent.
            id = R.id.cv_end_delivery;
            // If found, this card becomes cardEndDelivery.
            MaterialCardView cvEndDelivery = ViewBindings.findChildViewById(view, R.id.cv_end_delivery);
            if (cvEndDelivery != null) {
                id = R.id.cv_start;
                // Required and passed to the constructor, but not stored there.
                MaterialCardView cvStart = ViewBindings.findChildViewById(view, R.id.cv_start);
                if (cvStart != null) {
                    id = R.id.cv_start_delivery;
                    // If found, this card becomes cardStartDelivery.
                    MaterialCardView cvStartDelivery = ViewBindings.findChildViewById(view, R.id.cv_start_delivery);
                    if (cvStartDelivery != null) {
                        id = R.id.cv_vendor;
                        // The vendor card must exist, though only the vendor image and name inside
                        // the layout are exposed.
                        MaterialCardView cvVendor = ViewBindings.findChildViewById(view, R.id.cv_vendor);
                        if (cvVendor != null) {
                            id = R.id.gl2;
                            // A Guideline is a View in the hierarchy, so it is found like any
                            // other child. It is required even though it is not stored.
                            Guideline gl2 = ViewBindings.findChildViewById(view, R.id.gl2);
                            if (gl2 != null) {
                                id = R.id.group_end_landmark;
                                // Groups are looked up by ID like views. The field then holds the
                                // Group object itself, not the views it references.
                                Group groupEndLandmark = ViewBindings.findChildViewById(view, R.id.group_end_landmark);
                                if (groupEndLandmark != null) {
                                    id = R.id.group_end_notes;
                                    // Second of the three end-side Groups, looked up in the same
                                    // order as the fields are declared.
                                    Group groupEndNotes = ViewBindings.findChildViewById(view, R.id.group_end_notes);
                                    if (groupEndNotes != null) {
                                        id = R.id.group_end_time_for_delivery;
                                        // If this Group is missing, the error names
                                        // group_end_time_for_delivery, even when the start-side
                                        // Groups are missing too.
                                        Group groupEndTimeForDelivery = ViewBindings.findChildViewById(view, R.id.group_end_time_for_delivery);
                                        if (groupEndTimeForDelivery != null) {
                                            id = R.id.group_start_landmark;
                                            // The start-side Groups follow in the same landmark,
                                            // notes, delivery time order as the end side.
                                            Group groupStartLandmark = ViewBindings.findChildViewById(view, R.id.group_start_landmark);
                                            if (groupStartLandmark != null) {
                                                id = R.id.group_start_notes;
                                                Group groupStartNotes = ViewBindings.findChildViewById(view, R.id.group_start_notes);
                                                if (groupStartNotes != null) {
                                                    id = R.id.group_start_time_for_delivery;
                                                    Group groupStartTimeForDelivery = ViewBindings.findChildViewById(view, R.id.group_start_time_for_delivery);
                                                    if (groupStartTimeForDelivery != null) {
                                                        id = R.id.iv_end_call;
                                                        // The call, WhatsApp, map pin and user icons are
                                                        // checked as ImageView, so any ImageView subclass in
                                                        // the layout satisfies them.
                                                        ImageView ivEndCall = ViewBindings.findChildViewById(view, R.id.iv_end_call);
                                                        if (ivEndCall != null) {
                                                            id = R.id.iv_end_status;
                                                            // Status icons are checked against the narrower
                                                            // AppCompatImageView type.
                                                            AppCompatImageView ivEndStatus = ViewBindings.findChildViewById(view, R.id.iv_end_status);
                                                            if (ivEndStatus != null) {
                                                                id = R.id.iv_end_whatsapp;
                                                                ImageView ivEndWhatsapp = ViewBindings.findChildViewById(view, R.id.iv_end_whatsapp);
                                                                if (ivEndWhatsapp != null) {
                                                                    id = R.id.iv_map_pin;
                                                                    // First map pin. It must exist but is not exposed.
                                                                    ImageView ivMapPin = ViewBindings.findChildViewById(view, R.id.iv_map_pin);
                                                                    if (ivMapPin != null) {
                                                                        id = R.id.iv_map_pin2;
                                                                        // Second map pin, with the same rule as the first.
                                                                        ImageView ivMapPin2 = ViewBindings.findChildViewById(view, R.id.iv_map_pin2);
                                                                        if (ivMapPin2 != null) {
                                                                            id = R.id.iv_order_line;
                                                                            // The order line must be an AppCompatImageView here,
                                                                            // even though the binding keeps no reference to it.
                                                                            AppCompatImageView ivOrderLine = ViewBindings.findChildViewById(view, R.id.iv_order_line);
                                                                            if (ivOrderLine != null) {
                                                                                id = R.id.iv_start_call;
                                                                                // The start-side icon lookups follow, in the same
                                                                                // call, status, WhatsApp order as the end side.
                                                                                ImageView ivStartCall = ViewBindings.findChildViewById(view, R.id.iv_start_call);
                                                                                if (ivStartCall != null) {
                                                                                    id = R.id.iv_start_status;
                                                                                    AppCompatImageView ivStartStatus = ViewBindings.findChildViewById(view, R.id.iv_start_status);
                                                                                    if (ivStartStatus != null) {
                                                                                        id = R.id.iv_start_whatsapp;
                                                                                        ImageView ivStartWhatsapp = ViewBindings.findChildViewById(view, R.id.iv_start_whatsapp);
                                                                                        if (ivStartWhatsapp != null) {
                                                                                            id = R.id.iv_user;
                                                                                            // First user icon. It must exist but is not kept.
                                                                                            ImageView ivUser = ViewBindings.findChildViewById(view, R.id.iv_user);
                                                                                            if (ivUser != null) {
                                                                                                id = R.id.iv_user2;
                                                                                                // Second user icon, with the same rule.
                                                                                                ImageView ivUser2 = ViewBindings.findChildViewById(view, R.id.iv_user2);
                                                                                                if (ivUser2 != null) {
                                                                                                    id = R.id.iv_vendor_image;
                                                                                                    // The vendor image must be an AppCompatImageView.
                                                                                                    AppCompatImageView ivVendorImage = ViewBindings.findChildViewById(view, R.id.iv_vendor_image);
                                                                                                    if (ivVendorImage != null) {
                                                                                                        id = R.id.iv_vendor_name;
                                                                                                        // Checked against AppCompatTextView, so an image
                                                                                                        // view under iv_vendor_name fails with
                                                                                                        // ClassCastException.
                                                                                                        AppCompatTextView ivVendorName = ViewBindings.findChildViewById(view, R.id.iv_vendor_name);
                                                                                                        if (ivVendorName != null) {
                                                                                                            id = R.id.label_delivery_time;
                                                                                                            // From here, each label_* view is checked in
                                                                                                            // sequence. Each must exist, but none is exposed, so
                                                                                                            // callers can reach them only through getRoot.
                                                                                                            AppCompatTextView labelDeliveryTime = ViewBindings.findChildViewById(view, R.id.label_delivery_time);
                                                                                                            if (labelDeliveryTime != null) {
                                                                                                                id = R.id.label_delivery_time2;
                                                                                                                // The second delivery time label is checked right
                                                                                                                // after the first, ahead of the destination labels.
                                                                                                                AppCompatTextView labelDeliveryTime2 = ViewBindings.findChildViewById(view, R.id.label_delivery_time2);
                                                                                                                if (labelDeliveryTime2 != null) {
                                                                                                                    id = R.id.label_end_destination;
                                                                                                                    // The end destination label comes before the
                                                                                                                    // landmark labels, and label_start_destination comes
                                                                                                                    // last of the labels.
                                                                                                                    AppCompatTextView labelEndDestination = ViewBindings.findChildViewById(view, R.id.label_end_destination);
                                                                                                                    if (labelEndDestination != null) {
                                                                                                                        id = R.id.label_landmark;
                                                                                                                        AppCompatTextView labelLandmark = ViewBindings.findChildViewById(view, R.id.label_landmark);
                                                                                                                        if (labelLandmark != null) {
                                                                                                                            id = R.id.label_landmark2;
                                                                                                                            AppCompatTextView labelLandmark2 = ViewBindings.findChildViewById(view, R.id.label_landmark2);
                                                                                                                            if (labelLandmark2 != null) {
                                                                                                                                id = R.id.label_note;
                                                                                                                                AppCompatTextView labelNote = ViewBindings.findChildViewById(view, R.id.label_note);
                                                                                                                                if (labelNote != null) {
                                                                                                                                    id = R.id.label_note2;
                                                                                                                                    // The labels are checked in an order that does not
                                                                                                                                    // pair each start label with its end label, so the
                                                                                                                                    // first missing label reported follows this order
                                                                                                                                    // only.
                                                                                                                                    AppCompatTextView labelNote2 = ViewBindings.findChildViewById(view, R.id.label_note2);
                                                                                                                                    if (labelNote2 != null) {
                                                                                                                                        id = R.id.label_start_destination;
                                                                                                                                        AppCompatTextView labelStartDestination = ViewBindings.findChildViewById(view, R.id.label_start_destination);
                                                                                                                                        if (labelStartDestination != null) {
                                                                                                                                            id = R.id.tv_end_address;
                                                                                                                                            // The end-side text views follow, then their
                                                                                                                                            // start-side mirrors in the same order: address,
                                                                                                                                            // delivery time, destination name, landmark, note,
                                                                                                                                            // user mobile, user name.
                                                                                                                                            AppCompatTextView tvEndAddress = ViewBindings.findChildViewById(view, R.id.tv_end_address);
                                                                                                                                            if (tvEndAddress != null) {
                                                                                                                                                id = R.id.tv_end_delivery_time;
                                                                                                                                                // Each text view must be an AppCompatTextView; a
                                                                                                                                                // plain TextView in the layout would fail the
                                                                                                                                                // assignment.
                                                                                                                                                AppCompatTextView tvEndDeliveryTime = ViewBindings.findChildViewById(view, R.id.tv_end_delivery_time);
                                                                                                                                                if (tvEndDeliveryTime != null) {
                                                                                                                                                    id = R.id.tv_end_destination_name;
                                                                                                                                                    AppCompatTextView tvEndDestinationName = ViewBindings.findChildViewById(view, R.id.tv_end_destination_name);
                                                                                                                                                    if (tvEndDestinationName != null) {
                                                                                                                                                        id = R.id.tv_end_landmark;
                                                                                                                                                        AppCompatTextView tvEndLandmark = ViewBindings.findChildViewById(view, R.id.tv_end_landmark);
                                                                                                                                                        if (tvEndLandmark != null) {
                                                                                                                                                            id = R.id.tv_end_note;
                                                                                                                                                            AppCompatTextView tvEndNote = ViewBindings.findChildViewById(view, R.id.tv_end_note);
                                                                                                                                                            if (tvEndNote != null) {
                                                                                                                                                                id = R.id.tv_end_user_mobile;
                                                                                                                                                                AppCompatTextView tvEndUserMobile = ViewBindings.findChildViewById(view, R.id.tv_end_user_mobile);
                                                                                                                                                                if (tvEndUserMobile != null) {
                                                                                                                                                                    id = R.id.tv_end_user_name;
                                                                                                                                                                    AppCompatTextView tvEndUserName = ViewBindings.findChildViewById(view, R.id.tv_end_user_name);
                                                                                                                                                                    if (tvEndUserName != null) {
                                                                                                                                                                        id = R.id.tv_start_address;
                                                                                                                                                                        // First of the start-side text views, matching
                                                                                                                                                                        // tvEndAddress.
                                                                                                                                                                        AppCompatTextView tvStartAddress = ViewBindings.findChildViewById(view, R.id.tv_start_address);
                                                                                                                                                                        if (tvStartAddress != null) {
                                                                                                                                                                            id = R.id.tv_start_delivery_time;
                                                                                                                                                                            AppCompatTextView tvStartDeliveryTime = ViewBindings.findChildViewById(view, R.id.tv_start_delivery_time);
                                                                                                                                                                            if (tvStartDeliveryTime != null) {
                                                                                                                                                                                id = R.id.tv_start_destination_name;
                                                                                                                                                                                AppCompatTextView tvStartDestinationName = ViewBindings.findChildViewById(view, R.id.tv_start_destination_name);
                                                                                                                                                                                if (tvStartDestinationName != null) {
                                                                                                                                                                                    id = R.id.tv_start_landmark;
                                                                                                                                                                                    AppCompatTextView tvStartLandmark = ViewBindings.findChildViewById(view, R.id.tv_start_landmark);
                                                                                                                                                                                    if (tvStartLandmark != null) {
                                                                                                                                                                                        id = R.id.tv_start_note;
                                                                                                                                                                                        AppCompatTextView tvStartNote = ViewBindings.findChildViewById(view, R.id.tv_start_note);
                                                                                                                                                                                        if (tvStartNote != null) {
                                                                                                                                                                                            id = R.id.tv_start_user_mobile;
                                                                                                                                                                                            AppCompatTextView tvStartUserMobile = ViewBindings.findChildViewById(view, R.id.tv_start_user_mobile);
                                                                                                                                                                                            if (tvStartUserMobile != null) {
                                                                                                                                                                                                id = R.id.tv_start_user_name;
                                                                                                                                                                                                // Last lookup. When it succeeds nothing further can
                                                                                                                                                                                                // fail, so id needs no later update.
                                                                                                                                                                                                AppCompatTextView tvStartUserName = ViewBindings.findChildViewById(view, R.id.tv_start_user_name);
                                                                                                                                                                                                if (tvStartUserName != null) {
                                                                                                                                                                                                    // The root is cast to ConstraintLayout only after
                                                                                                                                                                                                    // every child has been found. A root of another type
                                                                                                                                                                                                    // with all children present throws
                                                                                                                                                                                                    // ClassCastException rather than the missing-view
                                                                                                                                                                                                    // exception. Arguments are passed in the
                                                                                                                                                                                                    // constructor's parameter order, with the unstored
                                                                                                                                                                                                    // views in their positions.
                                                                                                                                                                                                    return new DeliveryDetailsBinding((ConstraintLayout) view, cvEnd, cvEndDelivery, cvStart, cvStartDelivery, cvVendor, gl2, groupEndLandmark, groupEndNotes, groupEndTimeForDelivery, groupStartLandmark, groupStartNotes, groupStartTimeForDelivery, ivEndCall, ivEndStatus, ivEndWhatsapp, ivMapPin, ivMapPin2, ivOrderLine, ivStartCall, ivStartStatus, ivStartWhatsapp, ivUser, ivUser2, ivVendorImage, ivVendorName, labelDeliveryTime, labelDeliveryTime2, labelEndDestination, labelLandmark, labelLandmark2, labelNote, labelNote2, labelStartDestination, tvEndAddress, tvEndDeliveryTime, tvEndDestinationName, tvEndLandmark, tvEndNote, tvEndUserMobile, tvEndUserName, tvStartAddress, tvStartDeliveryTime, tvStartDestinationName, tvStartLandmark, tvStartNote, tvStartUserMobile, tvStartUserName);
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
                }
            }
        }
        // Reached only when some lookup returned null, because the nested ifs fall through without
        // a return. getResourceName turns the held id into its full resource name (package, type
        // and entry), so the message names the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout passed to bind, so changes made through it affect the
        // displayed layout directly.
        return this.rootLayout;
    }
}
