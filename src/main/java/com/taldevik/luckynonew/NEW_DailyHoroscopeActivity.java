/*
 * Lets the user pick a date and then fills a text view with one of twelve fixed zodiac profiles,
 * chosen at random and written as simple HTML. onCreate inflates the layout, looks up the views,
 * sets the shared calendar to the current moment and wires two click handlers. Tapping the
 * horoscope layout opens a date picker. Its callback writes the chosen day into calendar and calls
 * updateDateFields, which stores the date as the selectedDate string and shows the day, month and
 * year in three text views. The button handler only fills the text view once selectedDate is
 * non-null, so a date has to be picked first. onCreate and each button tap show the interstitial
 * ad held in a static field of NEW_SplashScreen whenever that field is set.
 */
package com.taldevik.luckynonew;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * Keeps its view references and date state in package-private fields that onCreate fills. They are
 * null until then, so no code may touch them before onCreate has run.
 */
public class NEW_DailyHoroscopeActivity extends AppCompatActivity {
    /**
     * The three date views show the picked day, month and year as plain numbers without leading
     * zeros. horoscopeText receives the styled profile text built on each button tap.
     */
    TextView dayView, monthView, yearView, horoscopeText;
    Button horoscopeButton;
    /**
     * Shared by three pieces of code: the picker callback writes the chosen date into it, the
     * layout click handler reads it to preset the dialog, and updateDateFields formats it. It
     * starts at the moment onCreate runs, so the first dialog opens on today.
     */
    Calendar calendar;
    /**
     * Zero-padded dd/MM/yyyy text of the last confirmed date. It stays null until the user
     * confirms a date in the picker, and while it is null the button handler leaves the text view
     * alone.
     */
    String selectedDate;
    /**
     * Tapping this layout, not a button, is what opens the date picker.
     */
    LinearLayout horoscopeLayout;
    /**
     * Copies the date held in calendar into selectedDate and into the three date views. It
     * dereferences calendar and every view, so it needs onCreate to have run first. It is only
     * called from the picker callback, which exists only after onCreate.
     */
    private void updateDateFields() {
        // Locale.US fixes ASCII digits and the slash separator, so the split and the parseInt
        // calls below read back exactly what the pattern wrote.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // MM counts months from one, while Calendar.MONTH counts from zero. So the text holds the
        // month as users number it: an internal month index of 2 formats as 03.
        final String strDt = simpleDateFormat.format(calendar.getTime());
        // The pattern always contains two slashes, so the array always has three parts: day at
        // index 0, month at 1 and year at 2.
        String[] dateSplit = strDt.split("/");
        // parseInt drops the padding the pattern added. A day field of 05 becomes 5, so the view
        // shows 5 while selectedDate keeps 05.
        int pickedDay = Integer.parseInt(dateSplit[0]);
        int pickedMonth = Integer.parseInt(dateSplit[1]);
        int pickedYear = Integer.parseInt(dateSplit[2]);
        // Assigned only after all three parses have succeeded. The button handler later splits
        // this same string on slashes, so changing the pattern here means changing that split too.
        selectedDate=strDt;
        // Concatenating with an empty string turns the int into text. Passing the bare int to
        // setText would make Android read it as a string resource id rather than as the number.
        dayView.setText(""+pickedDay);
        monthView.setText(""+pickedMonth);
        yearView.setText(""+pickedYear);
    }
    /**
     * Runs once per activity instance and only wires things up; nothing visible happens until the
     * user taps. The one ordering constraint is that views are looked up before use and the date
     * listener is declared before the layout listener that captures it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required by the platform: an Activity subclass that skips the super call fails with an
        // exception.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below. Without it those lookups find nothing
        // and the fields stay null.
        setContentView(R.layout.new_activity_daily_horoscope);
        // The ad object is a static field owned by NEW_SplashScreen. The null check skips showing
        // it when that field was never set, and the same check-and-show repeats on each button
        // tap.
        if (NEW_SplashScreen.interstitialAd != null) {
            NEW_SplashScreen.interstitialAd.show();
        }
         // The cast assumes the view with this id is a LinearLayout. Any other view type with that
         // id would throw ClassCastException here and abort onCreate.
         horoscopeLayout=(LinearLayout)findViewById(R.id.horoscope_new);

        // Each lookup must match an id in new_activity_daily_horoscope. A missing id leaves its
        // field null, and the first setText or setOnClickListener on that field throws
        // NullPointerException.
        horoscopeButton = (Button)findViewById(R.id.btn_horoscope_new);
        horoscopeText = (TextView)findViewById(R.id.textdata_new);
        dayView=(TextView)findViewById(R.id.date_new);
        monthView=(TextView)findViewById(R.id.month_new);
        yearView=(TextView)findViewById(R.id.year_new);
        // A fresh Calendar in the device's default time zone, set to now. The time of day it
        // carries is kept when a date is picked but is never shown, because only the dd/MM/yyyy
        // part is formatted.
        calendar=Calendar.getInstance();
        // Each tap draws a new random value, so tapping twice without changing the date can show
        // two different profiles.
        horoscopeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button tap tries to show the ad again, whether or not a date has been
                // picked.
                if (NEW_SplashScreen.interstitialAd != null) {
                    NEW_SplashScreen.interstitialAd.show();
                }
                // With no picked date the tap only shows the ad and leaves the text view with
                // whatever it held before.
                if(selectedDate!=null) {
                    // selectedDate is only ever written by updateDateFields, so index 1 is always
                    // the two-digit month, for example 03.
                    String[] dateSplit = selectedDate.split("/");
                    // parseInt turns the zero-padded month into a plain number, so 03 becomes 3.
                    int selectedMonth = Integer.parseInt(dateSplit[1]);
                    Log.e("mdcfsdvc","--"+selectedMonth);
                    // A new Random is built on each tap. nextInt(12) returns 0 to 11, and the +1
                    // below shifts that, so a draw of 0 selects the first block and a draw of 11
                    // selects the last.
                    Random r = new Random();


                    // a random sign (1..12) is shown, not one derived from the picked date
                    int randomNumberForDate= r.nextInt(12)+1;

                    // The branch numbers follow the English sign names in alphabetical order: 1
                    // Aquarius, 2 Aries, 3 Cancer, 4 Capricorn, 5 Gemini, 6 Leo, 7 Libra, 8
                    // Pisces, 9 Sagittarius, 10 Scorpio, 11 Taurus, 12 Virgo. Because the value is
                    // always 1 to 12, exactly one of the separate if blocks below runs on each
                    // tap.
                    //for aquarius
                    Log.e("error", "+ " + randomNumberForDate);
                    // Every block builds one HTML string and hands it to horoscopeText. All twelve
                    // share a layout: ten bold labelled rows, then prose paragraphs separated by
                    // double line breaks, with no break after the last paragraph.
                    if(randomNumberForDate==1){
                        // Html.fromHtml understands the b, font and br tags used here. Each label
                        // renders bold in the given color, and each br pair leaves a blank line
                        // between rows. Lucky numbers, colors and the other row values are fixed
                        // text, not computed from the date. This block carries eight prose
                        // paragraphs, the most of any block.
                        String punchline=" <b> <font color=\"#171E31\"> Symbol: </font></b>  The Water Bearer  <br> <br> " +
                                " <b> <font color=\"#171E31\"> Element: </font></b> Air <br> <br> " +
                                "<b> <font color=\"#171E31\"> Mode: </font></b> Fixed <br> <br> " +
                                "<b> <font color=\"#171E31\"> Planet: </font></b> Uranus <br> <br> " +
                                "<b> <font color=\"#171E31\"> Lucky Numbers: </font></b> 1, 7, 11, 29, 38, 47, 56 <br> <br> " +
                                " <b> <font color=\"#171E31\"> Best Trait:  </font></b> Friendliness <br> <br> " +
                                "<b> <font color=\"#171E31\"> Opposite Sign: </font></b> Leo <br> <br> " +
                                "<b> <font color=\"#171E31\"> Compatible Signs: </font></b> Aries, Libra, Gemini, Sagittarius <br> <br> " +
                                "<b> <font color=\"#171E31\"> Color: </font></b> Royal, Azure, Sky Blue <br> <br> " +
                                "<b> <font color=\"#171E31\"> Gemstone: </font></b> Garnet <br> <br> " +
                                "Aquarius is the sign of visionaries, unconventionality and intellectual independence. <br> <br> " +
                                "Aquarius are the people who deviate from the crowd and go their own way. <br> <br> " +
                                "They are always after intellectual stimulation, constantly discovering something new, forming new opinions and stubbornly traveling their way regardless of what other people think. <br> <br> " +
                                "Aquarius are filled with paradoxes, they are interested in the opposite ends of the spectrum, they like to be alone yet are social butterflies, they like to experience both sides and see both opinions as they formulate new ideas with their forward thinking, active mind. <br> <br> " +
                                "Aquarius have a 'live and let live' policy where everyone is free to be themselves, an Aquarius never judges others because as human beings, we are all equal and entitled to our own opinions. <br> <br> " +
                                "They are verbally skilled and very witty, they observe people and learn how to interact with others through observation. They can be masters of manipulation justifying anything they do or think. As a result, they can deal with any type of personality and adapt to any situation. They welcome change because boredom is their enemy. Anything new is an opportunity to Aquarius. <br> <br> " +
                                "Aquarius can act as an expert on any topic, they are very good at inflating their own importance, they feel it is deserved because their eccentricity makes them unique. Conventional people beware, <br> <br> " +
                                "Aquarius likes to shock and deviate from the norm, this is how they live. Aquarius is known to pick at anyone they find weak or dull-minded. It is simply an easy target for verbal exercise for them, no harm is meant but it might be taken from the other person. Deep inside, Aquarius would never intentionally hurt anyone, they have respect for every human, even thought this might not seem apparent to the more emotional types.";
                        // setText replaces the whole previous content, so only the latest tap's
                        // profile is ever visible. The text view is not cleared anywhere else.
                        horoscopeText.setText(Html.fromHtml(punchline));

                    }
                    // Same ten labelled rows as the block above, followed by three prose
                    // paragraphs. Each label must keep its closing font and b tags, otherwise bold
                    // and color would run on into the value and the prose.
                    if(randomNumberForDate==2){
                        String punchline="<b> <font color=\"#171E31\"> Symbol: </font></b> The Ram <br> <br> " +
                                " <b> <font color=\"#171E31\"> Element: </font></b> Fire <br> <br> " +
                                "<b> <font color=\"#171E31\"> Mode:  </font></b> Cardinal <br> <br> " +
                                "<b> <font color=\"#171E31\"> Planet:  </font></b> Mars <br> <br> " +
                                "<b> <font color=\"#171E31\"> Lucky Numbers: </font></b> 1, 9, 10, 19, 28, 37, 46, 55 <br> <br> " +
                                " <b> <font color=\"#171E31\"> Best Trait: </font></b> Courage <br> <br> " +
                                "<b> <font color=\"#171E31\"> Opposite Sign: </font></b> Libra <br> <br> " +
                                "<b> <font color=\"#171E31\"> Compatible Signs: </font></b> Gemini, Leo, Sagittarius, Aquarius <br> <br> " +
                                "<b> <font color=\"#171E31\"> Color: </font></b> Red <br> <br> " +
                                "<b> <font color=\"#171E31\"> Gemstone: </font></b> Bloodstone <br> <br> " +
                                "Aries is the first of the zodiac signs. Aries is the sign of the self, people born under this sign strongly project their personalities onto others and can be very self-oriented. Aries tend to venture out into the world and leave impressions on others that they are exciting, vibrant and talkative. <br> <br> " +
                                "Aries tend to live adventurous lives and like to be the center of attention, but rightly so since they are natural, confident leaders. Aries are enthusiastic about their goals and enjoy the thrill of the hunt, wanting is always better then getting is a good way to sum it up. <br> <br> " +
                                "Aries are very impulsive and usually do not think before they act - or speak. Too often Aries will say whatever pops into their head and usually end up regretting it later!";
                        // Same display step as every other block. The Spanned result from
                        // Html.fromHtml is what carries the bold and colored spans into the text
                        // view.
                        horoscopeText.setText(Html.fromHtml(punchline));


                    }
                    // This block's prose runs to five paragraphs. Its rows follow the same order
                    // as the others, so the screen layout matches whichever block is drawn.
                    if(randomNumberForDate==3){
                        // The assignment continues after a blank line, and Java joins the literals
                        // exactly as if they were on one line. The \' in the last paragraph is an
                        // ordinary apostrophe in a Java string and needs no escaping inside HTML.
                        String punchline=

                                "<b> <font color=\"#171E31\"> Symbol: </font></b> The Crab <br> <br> " +
                                " <b> <font color=\"#171E31\"> Element: </font></b> Water  <br> <br> " +
                                "<b> <font color=\"#171E31\"> Mode:  </font></b> Cardinal <br> <br> " +
                                "<b> <font color=\"#171E31\"> Planet: </font></b> Moon <br> <br> " +
                                "<b> <font color=\"#171E31\"> Lucky Numbers: </font></b> 3, 4, 7, 13, 22, 31, 40, 49, 58 <br> <br> " +
                                " <b> <font color=\"#171E31\"> Best Trait: </font></b> Loyalty <br> <br> " +
                                "<b> <font color=\"#171E31\"> Opposite Sign: </font></b> Capricorn <br> <br> " +
                                "<b> <font color=\"#171E31\"> Compatible Signs: </font></b> Virgo, Pisces, Taurus, Scorpio <br> <br> " +
                                "<b> <font color=\"#171E31\"> Color: </font></b> Silver, Green <br> <br> " +
                                "<b> <font color=\"#171E31\"> Gemstone: </font></b> Emerald <br> <br> " +
                                "Cancer is a mysterious sign, filled with contradictions. They want security and comfort yet seek new adventure. They are very helpful to others yet sometimes can be cranky and indifferent. Cancer has a driving, forceful personality that can be easily hidden beneath a calm, and cool exterior. The crab is Cancer's ruling animal and it suits them well, they can come out of their shell and fight but they can also hide in their shell of skitter away back into the depths of the ocean. <br> <br> " +
                                "They are very unpredictable. With cancer, there is always something more that meets the eye, for they are always partially hidden behind the shell. They are a have a deep psyche and intuitive mind that is hidden from the world. Cancer is deeply sensitive and easily hurt, this might be why they have their defense shell in place, to avoids being hurt by others. They are nurturers so they surround themselves with people, whom after a while can offend or hurt a cancer without even knowing they did so, therefore Cancer's protective shell keeps them safe from hurt. <br> <br> " +
                                "They are complex, fragile, unpredictable and temperamental and need constant support and encouragement, more then any other astrology signs, Cancer needs to be needed. When cancer gets the support it needs, it has a tremendous amount to offer in return. <br> <br> " +
                                "When cancer gets offended, they tend to sulk instead of confronting the persons face to face. This needlessly prolongs the pain and suffering. Cancer is very possessive, not just with material possessions but with people as well. Cancer will always want to stay in touch with old friends and anyone who has ever been close to them, because it is easier to maintain a friendship then attempt to learn to trust a new person. It is easier this way for them emotionally. If you befriend a Cancer, you will stay friends for a long time. Cancer makes the perfect mother, this is the sign that represents motherhood. <br> <br> " +
                                "They have unconditional love and caring more so then any other astrology sign. Cancer are very intuitive. Most of the psychics of the world are Cancer astrology signs. They have an excellent memory and are very observant and can read people very well. They can usually tell of other people\'s intentions are good or not. Never dupe a Cancer, they can see your motives. Cancer has a lot of emotional issues to deal with but once they overcome this large hump of shyness and insecurity, there is practically nothing they can't do. With their strong intuition, sensitivity, powers of observation and intelligence, they will have great success in anything they undertake.";
                        // Replaces the text view content just as the other blocks do. No other
                        // state changes, so the next tap starts from the same conditions.
                        horoscopeText.setText(Html.fromHtml(punchline));

                    }
                    // Ten labelled rows, then three prose paragraphs. The color attribute on each
                    // font tag is the same hex value used in every block, so the label color stays
                    // uniform across profiles.
                    if(randomNumberForDate==4){
                        String punchline="<b> <font color=\"#171E31\"> Symbol: </font></b> The Goat <br> <br> " +
                                " <b> <font color=\"#171E31\"> Element: </font></b> Earth <br> <br> " +
                                "<b> <font color=\"#171E31\"> Mode: </font></b> Cardinal <br> <br> " +
                                "<b> <font color=\"#171E31\"> Planet: </font></b> Saturn <br> <br> " +
                                "<b> <font color=\"#171E31\"> Lucky Numbers: </font></b> 2, 8, 10, 28, 37, 46, 55 <br> <br> " +
                                " <b> <font color=\"#171E31\"> Best Trait: </font></b> Self-Mastery <br> <br> " +
                                "<b> <font color=\"#171E31\"> Opposite Sign: </font></b> Cancer <br> <br> " +
                                "<b> <font color=\"#171E31\"> Compatible Signs: </font></b> Pisces, Taurus, Virgo, Scorpio <br> <br> " +
                                "<b> <font color=\"#171E31\"> Color: </font></b> Black, Grey, Any shade of Green <br> <br> " +
                                "<b> <font color=\"#171E31\"> Gemstone: </font></b> Ruby <br> <br> " +
                                "Capricorns are very ambitious people, they always have something they are pursuing and they want their lives to be fulfilled and important. Capricorns are extremely patient and will wait a long time for something they want, when the opportunity arises, they will plan their steps carefully to others, they might appear hesitant but this is not true, they know that there is only one chance to succeed and they are filing together their information to take the proper steps to accomplish their goal with flying colors, not just second rate. <br> <br> " +
                                "Capricorns have a very active mind and strong powers of concentration. Capricorns like being in control of their surroundings and everyone in their life. Capricorns are very cautious but this only to survey the situation before leaping in, they will never make a hasty jump in. They accept change but introduce it slowly so they can get used to it and incorporate it into their life. Capricorns tend to see life in black or white, definitive's only. There are no gray areas for these are areas that are not understood and this makes Capricorn feel uncomfortable. <br> <br> " +
                                "They tend to be in control in a romantic relationship that way they are never vulnerable to another person.";
                        horoscopeText.setText(Html.fromHtml(punchline));

                    }
                    // Five prose paragraphs follow the rows. This string opens directly with a
                    // tag, and its first font tag has two spaces before the label; both only
                    // affect whitespace inside the markup.
                    if(randomNumberForDate==5){
                        String punchline="<b> <font color=\"#171E31\">  Symbol: </font></b> The Twins <br> <br> " +
                                " <b> <font color=\"#171E31\"> Element: </font></b> Air <br> <br> " +
                                "<b> <font color=\"#171E31\"> Mode: </font></b> Mutable <br> <br> " +
                                "<b> <font color=\"#171E31\"> Planet: </font></b> Mercury <br> <br> " +
                                "<b> <font color=\"#171E31\"> Lucky Numbers: </font></b> 3, 5, 9, 12, 21, 30, 48, 57 <br> <br> " +
                                " <b> <font color=\"#171E31\"> Best Trait: </font></b> Responsiveness <br> <br> " +
                                "<b> <font color=\"#171E31\"> Opposite Sign:  </font></b> Sagittarius <br> <br> " +
                                "<b> <font color=\"#171E31\"> Compatible Signs: </font></b> Leo, Aires, Libra, Aquarius <br> <br> " +
                                "<b> <font color=\"#171E31\"> Color: </font></b> Yellow <br> <br> " +
                                "<b> <font color=\"#171E31\"> Gemstone: </font></b> Agate <br> <br> " +
                                "Gemini people are many sided, quick both in the mind and physically. They are brimming with energy and vitality, they are clever with words. They are intelligent and very adaptable to every situation and every person. Gemini are curious and always want to know what's going on in the world around them. <br> <br> " +
                                "They are not one to sit back and watch the world go by, they want to be involved. This can sometimes make Gemini nosy, they do not mind their own business! This is because they really enjoy communicating, more so then most other astrology signs, they are the ultimate social butterfly. <br> <br> " +
                                "Gemini can talk and talk, but they have interesting things to say, their talk is not mindless babble. They have interesting opinions and thoughts on things and are not afraid to speak their mind. They are always in the know and are the one to see for the latest juicy gossip. <br> <br> " +
                                "Lacking perseverance, Gemini easily goes off topic to explore another thought or idea. Gemini are superficial, they will form opinions on matter without diving into them and exploring them fully. This can lead them into thinking they know everything, which they usually do but their mind is too busy to be concerned with fine details. <br> <br> " +
                                "Routine and boredom are Gemini's biggest fears. Gemini would rather be naive then know the depressing truth, they do not want anything putting a damper on their freedom or positive energy.";
                        horoscopeText.setText(Html.fromHtml(punchline));


                    }
                    // Four prose paragraphs follow the rows. As with each block, the whole text is
                    // one string literal concatenation built fresh on each tap that lands here.
                    if(randomNumberForDate==6){
                        String punchline=" <b> <font color=\"#171E31\"> Symbol: </font></b> The Lion <br> <br> " +
                                " <b> <font color=\"#171E31\"> Element: </font></b> Fire  <br> <br> " +
                                "<b> <font color=\"#171E31\"> Mode: </font></b> Fixed <br> <br> " +
                                "<b> <font color=\"#171E31\"> Planet: </font></b> Sun <br> <br> " +
                                "<b> <font color=\"#171E31\"> Lucky Numbers: </font></b> 5, 8, 9, 14, 23, 32, 41, 50 <br> <br> " +
                                " <b> <font color=\"#171E31\"> Best Trait: </font></b> Exuberance <br> <br> " +
                                "<b> <font color=\"#171E31\"> Opposite Sign: </font></b> Aquarius <br> <br> " +
                                "<b> <font color=\"#171E31\"> Compatible Signs: </font></b> Libra, Sagittarius, Aries, Gemini <br> <br> " +
                                "<b> <font color=\"#171E31\"> Color: </font></b> Gold, Orange, Red <br> <br> " +
                                "<b> <font color=\"#171E31\"> Gemstone: </font></b> Onyx <br> <br> " +
                                "Leo is the lion, this well suited symbol represents Leo very well. They possess a kingdom which they protest and cherish. The are high esteemed, honorable and very devoted to themselves in particular! The kingdom could be anything from work to home to a partner, whatever it is, you rule it. Leo is always center stage and full of flair, they enjoy basking in the spotlight. A Leo always makes their presence known. Leo are full of energy that acts like a magnet for other people. <br> <br> " +
                                "Others are attracted to Leo's wit, charm, and what they have to say for they speak of things grand and very interesting. Leo will never settle for second best. They want only the best which can cause lavish excessive spending habits as they enjoy their life of luxury, which is all to easily justified by the grand and magnificent Leo! Public image is very important to Leo, with luxurious possessions and ways of life, this keeps the public image in high standing. <br> <br> " +
                                "They will do whatever it takes to protect their own reputation. Leos are very generous, kind and openhearted people. If a Leo is crossed, they will strike back with force but they are not one to hold a grudge, they easily forgive, forget and move on. Leos are always trying to make things right in the world, they have larger then life emotions and they need to feel like they have accomplished something at the end of the day. <br> <br> " +
                                "They react to situations with action instead of sitting back and thinking about it, they are not impulsive however because they look at the future and consider consequences of their actions.";
                        horoscopeText.setText(Html.fromHtml(punchline));


                    }
                    // This block has six prose paragraphs, tied with the block for the tenth value
                    // for the second-longest prose after the first block.
                    if(randomNumberForDate==7){
                        String punchline=" <b> <font color=\"#171E31\"> Symbol: </font></b> The Scales <br> <br> " +
                                " <b> <font color=\"#171E31\"> Element: </font></b> Air <br> <br> " +
                                "<b> <font color=\"#171E31\"> Mode: </font></b> Cardinal <br> <br> " +
                                "<b> <font color=\"#171E31\"> Planet: </font></b> Venus <br> <br> " +
                                "<b> <font color=\"#171E31\"> Lucky Numbers: </font></b> 6, 7, 9, 16, 25, 34, 43, 52 <br> <br> " +
                                " <b> <font color=\"#171E31\"> Best Trait: </font></b> Charm <br> <br> " +
                                "<b> <font color=\"#171E31\"> Opposite Sign: </font></b> Aries <br> <br> " +
                                "<b> <font color=\"#171E31\"> Compatible Signs: </font></b> Sagittarius, Aquarius, Gemini, Leo <br> <br> " +
                                "<b> <font color=\"#171E31\"> Color: </font></b> Indigo, Yellow <br> <br> " +
                                "<b> <font color=\"#171E31\"> Gemstone: </font></b> Peridot <br> <br> " +
                                "Libras are the diplomat of the zodiac. They are able to put themselves in other's shoes and see things through another person's point of view. <br> <br> " +
                                "They are the ones that always want to make things right and have balance and harmony in their life, their surroundings and the lives of the people close to them. They have captivating charm, elegant taste and they are easy to like due to their eager-to-please, easygoing nature. <br> <br> " +
                                "In return for a Libra's amazing ability to be a good listener, sooth and calm people, they expect admiration. Libras will gather a group of people, everyone will become friends then the Libra will be in the center of the group. They like the attention and the admiration for the people that they have brought together. <br> <br> " +
                                "Libras are very intelligent, they often hide this inside their easygoing exterior. They express their intelligence through creativity, most are involved in some sort of artistic or creative pursuit. Many people overlook just how intelligent a Libra actually is. <br> <br> " +
                                "When others see a Libras wide range of interests and hobbies, their intelligence and creativity is more then obvious. Libras love variety and different situations. They welcome change. Libras love luxury. They will spend lots of money and surround themselves with beautiful things and they seem to be constantly fussing over their appearance. <br> <br> " +
                                "They love anything upscale and classy. Libras work hard to please others, this they do an others find them incredibly captivating.";
                        horoscopeText.setText(Html.fromHtml(punchline));

                    }
                    // Three prose paragraphs follow the rows. The single quotes inside the prose
                    // need no escaping in a double-quoted Java string and render as ordinary
                    // characters.
                    if(randomNumberForDate==8){
                        String punchline=" <b> <font color=\"#171E31\"> Symbol: </font></b> The Fish <br> <br> " +
                                " <b> <font color=\"#171E31\"> Element: </font></b> Water <br> <br> " +
                                "<b> <font color=\"#171E31\"> Mode: </font></b> Mutable <br> <br> " +
                                "<b> <font color=\"#171E31\"> Planet: </font></b> Neptune <br> <br> " +
                                "<b> <font color=\"#171E31\"> Lucky Numbers: </font></b> 2, 6, 12, 21, 39, 48, 57 <br> <br> " +
                                " <b> <font color=\"#171E31\"> Best Trait: </font></b> Compassion <br> <br> " +
                                "<b> <font color=\"#171E31\"> Opposite Sign: </font></b> Virgo <br> <br> " +
                                "<b> <font color=\"#171E31\"> Compatible Signs: </font></b> Taurus, Cancer, Scorpio, Capricorn <br> <br> " +
                                "<b> <font color=\"#171E31\"> Color: </font></b> Sea Green, Aqua <br> <br> " +
                                "<b> <font color=\"#171E31\"> Gemstone: </font></b> Amethyst <br> <br> " +
                                "Pisces is the sign of mysticism, mystery and the spiritual unknown. Pisces live in two worlds, the real world and the spiritual or mystical world where they interpret what they see into what they want. They do this to avoid all the realities of pain and suffering in the world. They have extremes of emotions and feel both good and bad intensively. Pisces have formidable intuitive ability. Most Pisces are somehow involved with occult or spiritualism. Pisces are very good at understanding people for they have the ability to delve into the psyche and see behind a person's motivations. <br> <br> " +
                                "Pisces are prone to drug addiction and indulging lifestyles because of their eternal search for themselves and their fear of confrontation and having to change a situation, also they justify drug use by allowing it to get closer with their 'spiritual selves'. Once they aware this is why they are doing it, it will be easier to kick the habit. <br> <br> " +
                                "Pisces are not the pushovers that they may seem, in fact they have strength of character and will stand up for what they believe in and and they can do hard work for something they believe in. They can be very lazy but only in matters that they do not care about. Pisces is the most sensitive of all zodiac signs.";
                        horoscopeText.setText(Html.fromHtml(punchline));


                    }
                    // Four prose paragraphs follow the rows. The Planet label carries an extra
                    // space before its closing font tag, as a few other labels in these blocks do.
                    if(randomNumberForDate==9){
                        String punchline=" <b> <font color=\"#171E31\"> Symbol: </font></b> The Archer <br> <br> " +
                                " <b> <font color=\"#171E31\"> Element: </font></b> Fire <br> <br> " +
                                "<b> <font color=\"#171E31\"> Mode: </font></b> Mutable <br> <br> " +
                                "<b> <font color=\"#171E31\"> Planet:  </font></b> Jupiter <br> <br> " +
                                "<b> <font color=\"#171E31\"> Lucky Numbers: </font></b> 5, 7, 9, 18, 27, 36, 45, 54 <br> <br> " +
                                " <b> <font color=\"#171E31\"> Best Trait: </font></b> Optimism <br> <br> " +
                                "<b> <font color=\"#171E31\"> Opposite Sign: </font></b> Gemini <br> <br> " +
                                "<b> <font color=\"#171E31\"> Compatible Signs: </font></b> Aquarius, Aries, Leo, Libra <br> <br> " +
                                "<b> <font color=\"#171E31\"> Color: </font></b> Purple, Violet, Lavender <br> <br> " +
                                "<b> <font color=\"#171E31\"> Gemstone: </font></b> Pearl <br> <br> " +
                                "Sagittarius seem to be guided by luck, good things happen to Sagittarius and this is usually because of their optimistic outlook and positive disposition which attracts good fortune. <br> <br> " +
                                "Despite hardships, Sagittarius is always optimistic that good things will happen tomorrow and the future carries good luck. Sagittarius have a vibrant, expansive personality that is free like a bird, Sagittarius cannot be contained. <br> <br> " +
                                "They are full of curiosity and they always look forward to the future, never dwelling on the past. Sagittarius are detached from emotions because emotions hold a person back, they do not like to talk about their feelings, they simply experience them and move on. <br> <br> " +
                                "Sagittarius can be reckless and irresponsible because they will jump at a suggestion of something new before they weigh the advantages and disadvantages.";
                        horoscopeText.setText(Html.fromHtml(punchline));


                    }
                    // Six prose paragraphs follow the rows. The lucky numbers row lists eight
                    // values here; the count per block varies between seven and nine and is purely
                    // display text.
                    if(randomNumberForDate==10){
                        String punchline=" <b> <font color=\"#171E31\"> Symbol: </font></b> The Scorpion <br> <br> " +
                                " <b> <font color=\"#171E31\"> Element: </font></b> Water <br> <br> " +
                                "<b> <font color=\"#171E31\"> Mode: </font></b> Fixed <br> <br> " +
                                "<b> <font color=\"#171E31\"> Planet: </font></b> Pluto <br> <br> " +
                                "<b> <font color=\"#171E31\"> Lucky Numbers: </font></b> 2, 4, 8, 17, 26, 35, 44, 53 <br> <br> " +
                                " <b> <font color=\"#171E31\"> Best Trait: </font></b> Idealism <br> <br> " +
                                "<b> <font color=\"#171E31\"> Opposite Sign: </font></b> Taurus <br> <br> " +
                                "<b> <font color=\"#171E31\"> Compatible Signs: </font></b> Capricorn, Pisces, Cancer, Virgo <br> <br> " +
                                "<b> <font color=\"#171E31\"> Color: </font></b> Red, Crimson, Maroon <br> <br> " +
                                "<b> <font color=\"#171E31\"> Gemstone: </font></b> Beryl <br> <br> " +
                                "Scorpio is the astrology sign of extremes and intensity. Scorpios are very deep, intense people, there is always more then meets the eye. <br> <br> " +
                                "They present a cool, detached and unemotional air to the world yet lying underneath is tremendous power, extreme strength, intense passion and a strong will and a persistent drive. <br> <br> " +
                                "Scorpios have a very penetrative mind, do not be surprised if they ask questions, they are trying to delve deeper and figure things out and survey the situation. <br> <br> " +
                                "They always want to know why, where and any other possible detail they can possibly know. Scorpio's are very weary of the games that other people try to play and they are very aware of it. <br> <br> " +
                                "Scorpios tend to dominate and control anyone that lets them, or anyone that they find weak. The person that a Scorpio respects and holds close to them is treated with amazing kindness, loyalty and generosity. <br> <br> " +
                                "On the outside, a Scorpio has great secretiveness and mystery. This magnetically draws people to them. They are known to be controlling and too ambitious but only because they need control for this makes them feel safe.";
                        horoscopeText.setText(Html.fromHtml(punchline));

                    }
                    // Five prose paragraphs follow the rows. This block's Lucky Numbers row lists
                    // nine values, the same as the third block.
                    if(randomNumberForDate==11){
                        String punchline=" <b> <font color=\"#171E31\"> Symbol: </font></b> The Bull <br> <br> " +
                                " <b> <font color=\"#171E31\"> Element: </font></b> Earth <br> <br> " +
                                "<b> <font color=\"#171E31\"> Mode: </font></b> Fixed <br> <br> " +
                                "<b> <font color=\"#171E31\"> Planet: </font></b> Venus <br> <br> " +
                                "<b> <font color=\"#171E31\"> Lucky Numbers: </font></b> 2, 4, 6, 11, 20, 29, 37, 47, 56 <br> <br> " +
                                " <b> <font color=\"#171E31\"> Best Trait: </font></b> Dependability <br> <br> " +
                                "<b> <font color=\"#171E31\"> Opposite Sign: </font></b> Scorpio <br> <br> " +
                                "<b> <font color=\"#171E31\"> Compatible Signs: </font></b> Cancer, Virgo, Capricorn, Pisces <br> <br> " +
                                "<b> <font color=\"#171E31\"> Color: </font></b> Blue, Pink, Green <br> <br> " +
                                "<b> <font color=\"#171E31\"> Gemstone: </font></b> Sapphire <br> <br> " +
                                "Taurus is the one who has immense perseverance, even when others have given up, the Taurus rages on. Solid and persistent, just like the bull, which is Taurus' well suited symbol. Taurus's have a well known reputation for being stubborn, which is not necessarily a bad thing. <br> <br> " +
                                "The stubborn streak can cause Taurus to butt heads and conflict with other strong character types. Taurus are not fond of change. They like the familiar and routine comfort of life. <br> <br> " +
                                "Taurus is easy going and not one to pick a fight but should some poor souls attempt to provoke Taurus, the wrath will be known, for they have a temper underneath the calm surface. Taurus are very responsive to their surroundings. They like decorations, color, anything that appeals to all the senses. <br> <br> " +
                                "Taurus like possessions and the Taurus home is nicely decorated with lots of things. Taurus are down to earth, they do not like gaudy, flashy or over the top things. They prefer comfortable and creative settings and objects. Taurus likes security, in every aspect of their lives from home, to love, to career. <br> <br> " +
                                "Taurus can be secretive, opinionated and stingy. Taurus tend to be self-indulgent and lazy, Taurus are master procrastinators of the astrology zodiac! They do however have a strong, persistent drive that comes to life when they chose, and no one would ever know that they are lazy. The secret to this is that their laziness is pushed aside when it comes to themselves.";
                        horoscopeText.setText(Html.fromHtml(punchline));

                    }
                    // The shortest profile, with two prose paragraphs after the same ten rows.
                    if(randomNumberForDate==12){
                        String punchline=" <b> <font color=\"#171E31\"> Symbol: </font></b> The Virgin <br> <br> " +
                                " <b> <font color=\"#171E31\"> Element: </font></b> Earth <br> <br> " +
                                "<b> <font color=\"#171E31\"> Mode: </font></b> Mutable <br> <br> " +
                                "<b> <font color=\"#171E31\"> Planet: </font></b> Mercury <br> <br> " +
                                "<b> <font color=\"#171E31\"> Lucky Numbers: </font></b> 3, 5, 6, 15, 24, 33, 42, 51 <br> <br> " +
                                " <b> <font color=\"#171E31\"> Best Trait: </font></b> Discrimination <br> <br> " +
                                "<b> <font color=\"#171E31\"> Opposite Sign: </font></b> Pisces <br> <br> " +
                                "<b> <font color=\"#171E31\"> Compatible Signs: </font></b> Scorpio, Capricorn, Taurus, Cancer <br> <br> " +
                                "<b> <font color=\"#171E31\"> Color: </font></b> Indigo, Violet <br> <br> " +
                                "<b> <font color=\"#171E31\"> Gemstone: </font></b> Carnelian <br> <br> " +
                                "Virgo exists in the mind, everything is inside. To the world, Virgo presents a calm and collected exterior but on the inside, nervous uncontrolled intensity in the mind, trying to figure things out, how to improve everything, analyzing and thinking. <br> <br> " +
                                "Virgo can tire itself out without even moving! Virgo has a constant drive to improve and perfect, this can lead to extreme pickiness and finickiest. They are pure, their motives are honest never malicious and they want to accomplish something.";
                        // This is the last block. No block matches a value outside 1 to 12, so
                        // widening the Random range without adding blocks would leave the previous
                        // text in place on those taps.
                        horoscopeText.setText(Html.fromHtml(punchline));

                    }
                }
            }
        });
       // Declared before the layout listener because that listener's anonymous class captures it,
       // and a captured local has to be final or effectively final.
       final  DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The year is stored as the picker reports it. The date is written into the shared
                // calendar field rather than a new Calendar so that the next dialog and
                // updateDateFields both see it.
                calendar.set(Calendar.YEAR, year);
                // monthOfYear from the picker counts from zero, matching Calendar.MONTH, so it is
                // stored unchanged: picking the third month passes 2. Calendar only recomputes
                // when read, so if calendar sits on day 31 and February is picked, the day below
                // is replaced before any recomputation and the result does not roll into March.
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The qualified this calls the activity's method from inside the anonymous
                // listener. It reformats the new date, refreshes the three views and sets
                // selectedDate, which is what lets the button fill the text view.
                NEW_DailyHoroscopeActivity.this.updateDateFields();
            }
        };
        // Each tap builds a new dialog preset to the date in calendar. After one pick, the dialog
        // therefore reopens on that picked date instead of today.
        horoscopeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.MONTH is passed unchanged because the dialog also expects a month
                // counted from zero. The shared date listener receives the result when the user
                // confirms.
                new DatePickerDialog(NEW_DailyHoroscopeActivity.this, date, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }
}
