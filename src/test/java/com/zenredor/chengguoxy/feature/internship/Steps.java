package com.zenredor.chengguoxy.feature.internship;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenredor.chengguoxy.AppFlow;

/** Steps the internship tests share: the texts a view shows, experience records. */
final class Steps {

    private Steps() {
    }

    /** The texts of the visible TextViews under the view, each between bars: |a|b|. */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return "|" + ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString().replace("||", "|");
    }

    /** Adds an experience at the employer from start to end (null: open); returns its id. */
    static int experience(String employer, String start, String end) {
        return AppFlow.create("internship/student/internships/", AppFlow.json("{\"employer\":\"" + employer + "\",\"title\":\"实习生\",\"start\":\""
                + start + "\",\"end\":" + (end == null ? "null" : "\"" + end + "\"") + "}"));
    }
}
