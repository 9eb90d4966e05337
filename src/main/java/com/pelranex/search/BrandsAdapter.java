/*
 * Shows a list of brands with their product counts and lets the user select at most one. A tap on
 * a row toggles it as the selected position, redraws the newly and previously selected rows and
 * reports the selected brand name to the OnBrandSelectedListener, or null when nothing is
 * selected. onBindViewHolder draws the selected row with the accent color and a check mark.
 */
package com.pelranex.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.R;
import com.pelranex.controller.viewdata.BrandViewData;

import java.util.List;

public class BrandsAdapter extends RecyclerView.Adapter<BrandsAdapter.BrandsViewHolder> {
    private List<BrandViewData> brands;
    /**
     * Index of the selected brand in brands, or -1 when none is selected; oldSelectedBrandPosition
     * keeps the previous value so that row can be redrawn too.
     */
    private int selectedBrandPosition = -1;
    private int oldSelectedBrandPosition = -1;
    private OnBrandSelectedListener onBrandSelectedListener;

    public BrandsAdapter(List<BrandViewData> brands, OnBrandSelectedListener onBrandSelectedListener) {
        this.brands = brands;
        this.onBrandSelectedListener = onBrandSelectedListener;
    }

    @Override
    public BrandsViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.panel_product_brand_row, parent, false);
        final BrandsViewHolder brandsViewHolder = new BrandsViewHolder(view);
        brandsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 2 selected, tapping row 5 sets the selection to 5 and redraws
                // rows 5 and 2; tapping row 5 again sets it to -1, redraws only row 5 and reports
                // null.
                int currentPosition = brandsViewHolder.getAdapterPosition();
                oldSelectedBrandPosition = selectedBrandPosition;

                if (currentPosition == selectedBrandPosition) {
                    selectedBrandPosition = -1;
                } else {
                    selectedBrandPosition = currentPosition;
                }

                if (selectedBrandPosition != -1) {
                    notifyItemChanged(selectedBrandPosition);
                }

                if (oldSelectedBrandPosition != -1) {
                    notifyItemChanged(oldSelectedBrandPosition);
                }

                String selectedBrandName = selectedBrandPosition == -1 ? null : brands.get(selectedBrandPosition).getBrandName();
                onBrandSelectedListener.onBrandSelected(selectedBrandName);
            }
        });

        return brandsViewHolder;
    }

    @Override
    public void onBindViewHolder(BrandsViewHolder holder, int position) {
        BrandViewData brandViewData = brands.get(position);

        // Rows are reused, so both branches set every color and the check mark's visibility to
        // avoid keeping a previous row's look.
        if (position == selectedBrandPosition) {
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.tvBrandTitle.setTextColor(holder.tvBrandTitle.getResources().getColor(R.color.colorAccent));
            holder.tvBrandCount.setTextColor(holder.tvBrandTitle.getResources().getColor(R.color.colorAccent));
        } else {
            holder.ivCheck.setVisibility(View.INVISIBLE);
            holder.tvBrandTitle.setTextColor(holder.tvBrandTitle.getResources().getColor(R.color.brandBlackText));
            holder.tvBrandCount.setTextColor(holder.tvBrandTitle.getResources().getColor(R.color.brandDarkText));
        }

        holder.tvBrandTitle.setText(brandViewData.getBrandName());
        // Shows the count in parentheses; for example, a count of 12 reads (12).
        holder.tvBrandCount.setText("(" + String.valueOf(brandViewData.getProductCount()) + ")");
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    /**
     * Clears the selection and redraws the row that was selected, without calling the listener.
     */
    public void unselectItems() {
        oldSelectedBrandPosition = selectedBrandPosition;
        selectedBrandPosition = -1;

        notifyItemChanged(oldSelectedBrandPosition);

        oldSelectedBrandPosition = -1;
    }

    /**
     * Selects the first brand whose name equals brandName; if none matches, the earlier selection
     * stays. Every row is redrawn because the previous position is not recorded here.
     */
    public void setSelectedBrand(String brandName) {
        for (int i=0; i<brands.size(); i++) {
            if (brands.get(i).getBrandName().equals(brandName)) {
                selectedBrandPosition = i;
                break;
            }
        }

        notifyDataSetChanged();
    }

    public static class BrandsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvBrandTitle;

        @BindView(R.id.tv_title_count)
        TextView tvBrandCount;

        @BindView(R.id.check)
        ImageView ivCheck;

        public BrandsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the selected brand name, or null once the selection is cleared by a second tap.
     */
    interface OnBrandSelectedListener {
        void onBrandSelected(String brandName);
    }
}
