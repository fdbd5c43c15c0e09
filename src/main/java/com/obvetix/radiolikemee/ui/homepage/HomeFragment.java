/*
 * Shows the start page as a vertical list. refresh fetches the page through NewProfileRestApi,
 * hands its config to StartPageConfig and copies its elements into the list the adapter reads. A
 * tap on a row dispatches on the element's type string: a series screen, a web page, the
 * messenger, a participation load in MainViewModel, or playback. A CommandNew given to newInstance
 * runs once after the view exists, either opening a web page or playing media. The host activity
 * is cast both to Listener and to BasePlaybackActivity, so it must be both.
 */
package com.obvetix.radiolikemee.ui.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetix.radiolikemee.BasePlaybackActivity;
import com.obvetix.radiolikemee.MainViewModel;
import com.obvetix.radiolikemee.commons.image.ImageLoader;
import com.obvetix.radiolikemee.databinding.FragmentHomeBinding;
import com.obvetix.radiolikemee.databinding.ItemHomeAdapterButtonBinding;
import com.obvetix.radiolikemee.http.NewProfileRestApi;
import com.obvetix.radiolikemee.http.StartPageConfig;
import com.obvetix.radiolikemee.messenger.Messenger;
import com.obvetix.radiolikemee.model.CommandNew;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;
import com.obvetix.radiolikemee.ui.fragments.web.WebViewFragment;
import com.obvetix.radiolikemee.ui.podcast.series.PodcastSeriesFragment;
import com.obvetix.radiolikemee.util.Logger;
import com.obvetix.regiocastapi.RegiocastApi;
import com.obvetix.regiocastapi.model.Element;
import com.obvetix.regiocastapi.model.StartPage;

import org.koin.android.compat.ViewModelCompat;

import java.util.ArrayList;
import java.util.List;

/** The start page's elements, loaded from the content API; a tap does what the element's type says. */
public class HomeFragment extends MainFragment {
    private static final String ARG_COMMAND = "command";

    private FragmentHomeBinding binding;
    /**
     * This is the adapter's backing list. show replaces its content in place, and every change to
     * it needs a following notify call.
     */
    private final List<Element> elements = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Without a command the arguments bundle is null, which onViewCreated checks before reading.
     */
    public static HomeFragment newInstance(CommandNew command) {
        HomeFragment fragment = new HomeFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_COMMAND, command);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.recyclerViewHome.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerViewHome.setAdapter(new Adapter());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Every view creation fetches the start page again, including a return from the back
        // stack.
        refresh();
        // Run once: the arguments keep the command until it has been handled.
        CommandNew command = getArguments() == null ? null : getArguments().getParcelable(ARG_COMMAND);
        if (command != null) {
            getArguments().remove(ARG_COMMAND);
            // Posting defers the command to a later turn of the main loop, after the current view
            // setup has finished.
            view.post(() -> processCommand(command));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void refresh() {
        NewProfileRestApi.call(RegiocastApi::startPage, (startPage, error) -> {
            // A null start page is treated as a failure and only logged. The list keeps its
            // previous content.
            if (startPage != null) {
                show(startPage);
            } else {
                Logger.error(error.toString());
            }
        });
    }

    private void show(StartPage startPage) {
        // The config is stored even when the view is gone, so it updates whether or not the list
        // can be redrawn.
        StartPageConfig.setConfig(startPage.getConfig());
        if (binding != null) {
            // Clearing before adding replaces the content rather than appending, so repeated
            // refreshes never duplicate rows. notifyDataSetChanged then redraws every row.
            elements.clear();
            elements.addAll(startPage.getElements());
            binding.recyclerViewHome.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Only WEB is tested. Any other command type plays the extra as a media id, and a web page
     * opened this way has a null title.
     */
    private void processCommand(CommandNew command) {
        if (command.getType() == CommandNew.Type.WEB) {
            openWeb(command.getExtra(), null);
        } else {
            play(command.getExtra());
        }
    }

    private void onElementClicked(Element element) {
        Listener listener = (Listener) requireActivity();
        // Types are matched as exact strings, and an unknown type does nothing. The numeric series
        // id is turned into a string for PodcastSeriesFragment, so 42 becomes "42".
        switch (element.getElementType()) {
            case "PODCAST_SERIE":
                listener.showFragment(PodcastSeriesFragment.newInstance(String.valueOf(element.getElementIrisSeriesId())),
                        element.getElementName(), PodcastSeriesFragment.class.getName());
                break;
            case "WEB":
                openWeb(element.getElementLinkTarget(), element.getElementName());
                break;
            case "MESSENGER":
                listener.openMessenger(new Messenger(element.getElementId(), element.getElementLinkTargetTopic(),
                        element.getElementLinkTargetCopy(), element.getChatAgentType(), element.getChatAgentId(),
                        element.getChatKey(), element.getChatKeyValue(), element.getElementName(), false));
                break;
            case "PARTICIPATION":
                // The logged-in state is read from the API instance at the moment of the tap and
                // passed along with the participation.
                ViewModelCompat.getViewModel(requireActivity(), MainViewModel.class).loadParticipation(
                        element.getParticipation(), NewProfileRestApi.getInstance(requireContext()).isLoggedIn());
                break;
            // These three types share one path and play the element id as media.
            case "STREAM":
            case "AUDIO":
            case "PODCAST_EPISODE":
                play(element.getElementId());
                break;
            default:
                break;
        }
    }

    /**
     * The web fragment is shown with a null tag, while the series screen uses its class name.
     */
    private void openWeb(String url, String title) {
        ((Listener) requireActivity()).showFragment(WebViewFragment.newInstance(url), title, null);
    }

    private void play(String mediaId) {
        ((BasePlaybackActivity) requireActivity()).playMedia(mediaId);
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemHomeAdapterButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Element element = elements.get(position);
            holder.row.itemTitle.setText(element.getElementName());
            // getTaxonomy must return non-null here, because its name fills the section label.
            holder.row.sectionType.setText(element.getTaxonomy().getName());
            // Recycled rows keep their last visibility, so the image view is hidden or shown on
            // every bind.
            holder.row.winImage.setVisibility(element.getElementImage() == null ? View.GONE : View.VISIBLE);
            if (element.getElementImage() != null) {
                // The image view's layout width is passed as the target size for the load.
                ImageLoader.getInstance().load(requireContext(), holder.row.winImage, element.getElementImage().getUrl(),
                        holder.row.winImage.getLayoutParams().width);
            }
            // The listener captures this row's element, and each rebind replaces it with the new
            // one.
            holder.row.getRoot().setOnClickListener(v -> onElementClicked(element));
        }

        @Override
        public int getItemCount() {
            return elements.size();
        }
    }

    /**
     * Keeps the row binding so each bind reaches its views without lookups.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        final ItemHomeAdapterButtonBinding row;

        Holder(ItemHomeAdapterButtonBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
