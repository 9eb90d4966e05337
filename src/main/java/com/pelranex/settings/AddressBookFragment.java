/*
 * Shows the user's addresses as plain text rows in a RecyclerView. The view fields and the
 * controller are not assigned in this class and must be set before onViewCreated, which first uses
 * them. onViewCreated wires the list and the add button. Each resume asks the controller to fetch,
 * then reads the controller's address list once. The list result swaps the adapter data and
 * toggles between the list and the empty view.
 */
package com.pelranex.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirego.scratch.core.event.SCRATCHObservableCallback;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.Henson;
import com.pelranex.R;
import com.pelranex.controller.AddressBookController;
import com.pelranex.controller.viewdata.AddressViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.model.NoResults;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's addresses, one row each (name, street, city), or an empty view; the add button opens
 * the form for a new address.
 */
public class AddressBookFragment extends BaseSettingsSectionFragment {

    /**
     * Set by AddressBookFragment_ItchInjector before the fragment is used.
     */
    AddressBookController addressBookController;

    /**
     * These views are not bound here and must be set before onViewCreated.
     */
    RecyclerView addressList;
    View emptyView;
    View addAddress;
    View addressContainer;

    /**
     * One adapter serves the whole life of the fragment. showAddresses replaces its contents
     * rather than making a new adapter.
     */
    private final AddressAdapter adapter = new AddressAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @NonNull SCRATCHSubscriptionManager subscriptionManager) {
        return inflater.inflate(R.layout.fragment_address_book, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState, @NonNull SCRATCHSubscriptionManager subscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager);
        addressList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        addressList.setAdapter(adapter);
        // hideAddressType(false) keeps the address type field shown on the form. The edit screen's
        // injector requires that extra.
        addAddress.setOnClickListener(v -> startActivity(Henson.with(getActivity()).gotoEditAddressActivity().hideAddressType(false).build()));
    }

    @Override
    public void onResume(SCRATCHSubscriptionManager subscriptionManager) {
        super.onResume(subscriptionManager);
        // The list is fetched again on each showing, so an address added meanwhile appears.
        subscribeOnce(addressBookController.fetchAddresses(), new SCRATCHObservableCallback<CallbackResultViewData<NoResults>>(subscriptionManager) {
            @Override
            protected void onEvent(CallbackResultViewData<NoResults> result) {
                // Only the first list emitted after the fetch is shown. Later emissions wait for
                // the next resume.
                subscribeOnce(addressBookController.getAddresses(), new SCRATCHObservableCallback<List<AddressViewData>>(subscriptionManager) {
                    @Override
                    protected void onEvent(List<AddressViewData> addresses) {
                        showAddresses(addresses);
                    }
                });
            }
        });
    }

    private void showAddresses(List<AddressViewData> addresses) {
        adapter.setAddresses(addresses);
        // A null list counts as empty, so the empty view shows instead of a blank list.
        boolean empty = addresses == null || addresses.isEmpty();
        addressList.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveClicked() {
        // Addresses are saved from their own form.
    }

    /**
     * Rows are TextViews built in code, so there is a single view type and no row layout.
     */
    private static class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<AddressViewData> addresses = new ArrayList<>();

        /**
         * Copies the given list, so later changes to the caller's list reach the adapter only
         * through another call.
         */
        void setAddresses(List<AddressViewData> newAddresses) {
            addresses.clear();
            if (newAddresses != null) {
                addresses.addAll(newAddresses);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // The padding values are raw pixels.
            row.setPadding(32, 24, 32, 24);
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row text is the name, a newline, then line1 and the city joined by a comma and a
            // space.
            AddressViewData address = addresses.get(position);
            ((TextView) holder.itemView).setText(address.getName() + "\n" + address.getLine1() + ", " + address.getCity());
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }
    }
}
