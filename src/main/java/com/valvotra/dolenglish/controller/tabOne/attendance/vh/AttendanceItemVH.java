/*
 * Binds one attendance row: it shows the name and note from an IntroduceCourseDto, draws check
 * icons from its flags, and wires clicks that change the dto and then ask the adapter to redraw
 * that position. The url given at construction sets the mode. For TStudentByCourse the row shows
 * the leave, homework and note controls, and a leave tap flips the flag. For TAllTeacher the extra
 * columns are hidden, the leave icon moves to the right, and taps go to the adapter's
 * updateTeacherSelect. Edits are written straight into the dto, so the adapter's list holds the
 * state and the icons change only on the next bind.
 */
package com.valvotra.dolenglish.controller.tabOne.attendance.vh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.CommentCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.attendance.AttendanceAdapter;
import com.valvotra.dolenglish.databinding.AttendanceItemBinding;
import com.valvotra.dolenglish.model.IntroduceCourseDto;
import com.valvotra.dolenglish.view.CommentDialog;

public class AttendanceItemVH extends RecyclerView.ViewHolder {

    private String TAG = AttendanceItemVH.class.getSimpleName();
    private AttendanceItemBinding binding;
    private Context context;
    /**
     * Must be non-null, since bind and the leave click both call url.equals on it; a value
     * matching neither Statics constant leaves the mode views as inflated and makes leave taps do
     * nothing.
     */
    private String url;
    /**
     * May be null; clicks then still change the dto, but the row is not redrawn until something
     * else rebinds it.
     */
    private AttendanceAdapter attendanceAdapter;

    public AttendanceItemVH(AttendanceItemBinding itemView, Context context, String url, AttendanceAdapter attendanceAdapter) {
        super(itemView.getRoot());
        this.context = context;
        this.binding = itemView;
        this.url = url;
        this.attendanceAdapter = attendanceAdapter;
    }

    public void bind(IntroduceCourseDto obj, int position) {
        if (obj != null) {
            // Hidden on every bind, whatever the mode, so a row never shows these labels.
            binding.tvNameTitle.setVisibility(View.GONE);
            binding.tvLeave.setVisibility(View.GONE);
            binding.tvDoWork.setVisibility(View.GONE);
            binding.tvNote.setVisibility(View.GONE);
            binding.tvName.setText(obj.FullName == null ? "" : obj.FullName);
            binding.edNote.setText(obj.Note == null ? "" : obj.Note);
            // The icon is read from Vang only here, so a toggle appears after notifyItemChanged
            // triggers bind again.
            binding.ivLeave.setImageResource(obj.Vang ? R.drawable.ic_round_check : R.drawable.ic_round_uncheck);

            // Listeners are set again on each bind so they capture this obj and position rather
            // than those of a row the holder showed earlier.
            binding.edNote.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The dialog starts from the current note; its callback stores the edited text
                    // in obj.Note and redraws the row so edNote shows it.
                    new CommentDialog(context, obj.Note, new CommentCallBack() {

                        @Override
                        public void onCallBack(String edNote) {
                            obj.Note = edNote;
                            if (attendanceAdapter != null)
                                attendanceAdapter.notifyItemChanged(position);
                        }
                    });
                }
            });

            binding.ivLeave.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // In student mode the flag flips locally; in teacher mode the adapter's
                    // updateTeacherSelect decides how the selection changes across rows.
                    if (url.equals(Statics.TStudentByCourse)) {
                        obj.Vang = !obj.Vang;
                        if (attendanceAdapter != null)
                            attendanceAdapter.notifyItemChanged(position);
                    } else if (url.equals(Statics.TAllTeacher)) {
                        if (attendanceAdapter != null)
                            attendanceAdapter.updateTeacherSelect(position);
                    }
                }
            });
            binding.ivDoWork.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Flips KhongLamBai in either mode; its icon is only drawn again in student
                    // mode.
                    obj.KhongLamBai = !obj.KhongLamBai;
                    if (attendanceAdapter != null)
                        attendanceAdapter.notifyItemChanged(position);
                }
            });

            if (url.equals(Statics.TStudentByCourse)) {
                binding.frDowork.setVisibility(View.VISIBLE);
                binding.frNote.setVisibility(View.VISIBLE);
                binding.ivDoWork.setImageResource(obj.KhongLamBai ? R.drawable.ic_round_check : R.drawable.ic_round_uncheck);
            } else if (url.equals(Statics.TAllTeacher)) {
                binding.frDowork.setVisibility(View.GONE);
                binding.frNote.setVisibility(View.GONE);

                // The height comes from a dimension resource converted to pixels by
                // Utils.getDimenInPx; url is fixed per holder, so these params never need undoing
                // for a student row.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, Utils.getDimenInPx(context, R.dimen.iv_check_height));
                params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                binding.ivLeave.setLayoutParams(params);
            }

        }
    }
}
