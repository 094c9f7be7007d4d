package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velratia.znek.R;
import com.velratia.znek.database.ai.AiMessage;
import com.velratia.znek.database.xf.XfAiMessage;
import com.velratia.znek.database.xf.XfMessageDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of the translation and chat screens: each row shows the recognised text and
 * its translation.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageViewHolder> {
    private final Context context;
    private final RecyclerView recyclerView;
    private final List<XfAiMessage> messages = new ArrayList<>();
    private ItemClickListener itemClickListener;

    /**
     * The rows are filled through setData and updateMessage; messageDao is not needed to show them.
     */
    public ChatAdapter(Context context, RecyclerView recyclerView, XfMessageDao messageDao) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * Appends the messages and, when scrollToEnd is set, scrolls to the last one. The second flag
     * is not used.
     */
    public void setData(List<XfAiMessage> data, boolean refresh, boolean scrollToEnd) {
        int start = messages.size();
        messages.addAll(data);
        notifyItemRangeInserted(start, data.size());
        if (scrollToEnd) {
            recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * Replaces the message shown at position, e.g. once its translation has come.
     */
    public void updateMessage(XfAiMessage message, int position) {
        messages.set(position, message);
        notifyItemChanged(position);
    }

    /**
     * The position of the newest row whose text is text and that has no translation yet, or -1.
     */
    public int findUntranslated(String text) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getResult().trim().equals(text) && TextUtils.isEmpty(messages.get(i).getTransResult())) {
                return i;
            }
        }
        return -1;
    }

    public XfAiMessage getMessage(int position) {
        return messages.get(position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        XfAiMessage message = messages.get(position);
        holder.result.setText(message.getResult());
        holder.transResult.setText(message.getTransResult());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView result;
        final TextView transResult;

        MessageViewHolder(View itemView) {
            super(itemView);
            result = itemView.findViewById(R.id.tv_result);
            transResult = itemView.findViewById(R.id.tv_trans_result);
        }
    }

    public interface ItemClickListener {
        void onItemChatVoice(View v, int position, String message);

        void onItemChatPlayVoice(View v, int position, AiMessage message);

        void onItemTranslate(int position, AiMessage bean);
    }
}
