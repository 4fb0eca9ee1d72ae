package ir.apend.slider.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import ir.apend.slider.model.Slide;

/**
 * Stand-in for the slider library's view: shows the slides' images side by side, loaded with
 * Glide, and hands a click on one to the item click listener with that slide's position.
 */
public class Slider extends LinearLayout {
    private AdapterView.OnItemClickListener itemClickListener;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void addSlides(List<Slide> slides) {
        removeAllViews();
        for (int i = 0; i < slides.size(); i++) {
            final int position = i;
            final Slide slide = slides.get(i);
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(null, view, position, slide.getId());
                    }
                }
            });
            addView(image, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            Glide.with(getContext()).load(slide.getImageUrl()).into(image);
        }
    }
}
