/*
 * Shows HelpItem question-and-answer entries as collapsible rows in a RecyclerView. The expanded
 * flag lives on each HelpItem rather than on the view holder, so it survives view recycling.
 * onBindViewHolder applies it through bind(). A tap on the question row flips the flag and asks
 * the adapter to rebind that row.
 */
package cpf.erakshaapp.ui.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import cpf.erakshaapp.R;
import cpf.erakshaapp.data.local.help.HelpItem;

import java.util.List;

public class RecAdapter extends RecyclerView.Adapter<RecAdapter.RecViewHolder> {
    private List<HelpItem> list;

    public RecAdapter(List<HelpItem> list) {
        this.list = list;
    }

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_help, viewGroup, false);
        return new RecViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecViewHolder holder,final int position) {
        final HelpItem item = list.get(position);
        holder.bind(item);

        // The listener is replaced on every bind, so a recycled holder always toggles the item it
        // currently shows.
        holder.questionLayout.setOnClickListener(v -> {
            item.setExpanded(!item.isExpanded());
            // Without this call the flag would change but the row would keep showing its old
            // state. Rebinding makes bind() reapply the visibility and the arrow.
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return (null == list ? 0 : list.size());
    }

    public class RecViewHolder extends RecyclerView.ViewHolder {
        private TextView title, answer;
        private View subItem;
        private AppCompatImageButton arrowIcon;
        private View questionLayout;

        public RecViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.item_title);
            answer = view.findViewById(R.id.answer);
            subItem = view.findViewById(R.id.sub_item);
            questionLayout = view.findViewById(R.id.layout_question);
            arrowIcon = view.findViewById(R.id.btn_question_arrow);
        }

        private void bind(HelpItem item) {
            boolean isExpanded = item.isExpanded();
            // GONE takes the answer out of the layout. A collapsed row shows only the title line
            // with the down arrow, and an expanded row adds the answer below it with the up arrow.
            subItem.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            arrowIcon.setBackgroundResource(isExpanded ? R.drawable.ic_keyboard_arrow_up_24dp : R.drawable.ic_keyboard_arrow_down_24dp);
            title.setText(item.getTitle());
            answer.setText(item.getAnswer());
        }
    }
}
