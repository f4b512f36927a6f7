/*
 * Lists the grammar topics as a menu of Word rows, each with an Arabic title and no audio, below a
 * banner ad. Taps go to a GrammarItemClickListener that gets only this activity, and openActivity
 * is the public method for starting another screen from a given activity class.
 */
package com.aldetra.learn_syrian_arabic;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import app.shared.words.GrammarItemClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class GrammarMain extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.words_list_view);

        AdView mAdView = (AdView) findViewById(R.id.adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        mAdView.loadAd(adRequest);

        // Rows appear on screen in this order; none passes an audio resource, so this screen
        // creates no player and needs no pause handling.
        final ArrayList<Word> words = new ArrayList<Word>();

        words.add(new Word(R.string.present_simple, "المضارع البسيط"));
        words.add(new Word(R.string.present_continuous, "المضارع المستمر"));
        words.add(new Word(R.string.past_simple, "الماضي البسيط"));
        words.add(new Word(R.string.past_continuous, "الماضي المستمر"));
        words.add(new Word(R.string.future_tense, "المستقبل"));
        words.add(new Word(R.string.subject_pronouns, "ضمائر الفاعل"));
        words.add(new Word(R.string.object_pronouns, "ضمائر المفعول به"));
        // Both possessive rows share one Arabic title and differ only in their English string.
        words.add(new Word(R.string.possessive_adjectives, "ضمائر التملك"));
        words.add(new Word(R.string.possessive_pronouns, "ضمائر التملك"));
        words.add(new Word(R.string.nationalities, "الجنسيات و اللغات و الأعراق"));
        words.add(new Word(R.string.category_numbers, "الأرقام"));
        words.add(new Word(R.string.tips, "نصائح"));

        WordAdapter itemsAdapter = new WordAdapter(this, words, R.color.category_grammar);

        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(itemsAdapter);

        listView.setOnItemClickListener(new GrammarItemClickListener(this));
    }

    /**
     * Builds an explicit Intent from this activity to the given class and starts it; a class not
     * declared in the app manifest makes startActivity throw.
     */
    public void openActivity(Class<?> choiceActivity) {
        Intent intent = new Intent(this, choiceActivity);
        startActivity(intent);
    }

}
