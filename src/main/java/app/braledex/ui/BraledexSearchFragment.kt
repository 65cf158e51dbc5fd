/*
 * Drives a directory search screen whose filter form sits in the result list's header view.
 * onViewCreated restores the filter values saved in the view model's preferences, binds the header
 * widgets and wires their listeners, then either starts a native-ad coroutine or focuses the
 * phrase field. performSearch saves the current filters and stops if the profile's session is not
 * connected; otherwise it rebuilds queryParams and resets the results with a new adapter before
 * asking the list to check for more data. resultCount carries the result state across view
 * recreation and decides whether the old adapter and the no-result layout come back.
 */
package app.braledex.ui

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat4.InputEditorActionListener
import app.config.Constants
import app.contacts.ItemLongClickListener
import app.ads3.AdConsentHolder
import app.roulette.ClickDispatcher
import app.roulette.ClickHandler2
import app.session.AccountSessionManager
import app.support.ActionNames.normalize
import app.ui2.AdBannerFragment
import app.ui2.DrawerItemClickListener
import app.util2.AppUtils
import kotlinx.coroutines.launch
import pl.pellefen.ads.admob.AdMobNativeAdLayout
import pl.pellefen.ui.endlesslistview.EndlessListView
import app.tasks.CloseHelper
import T1.J_2
import java.util.ArrayList
import java.util.LinkedHashMap

class BraledexSearchFragment : AdBannerFragment() {
    lateinit var searchPhraseEditText: EditText
    lateinit var clearSearchButton: ImageButton
    lateinit var searchButton: Button
    lateinit var femaleCheckBox: CheckBox
    lateinit var maleCheckBox: CheckBox
    lateinit var chatCheckBox: CheckBox
    lateinit var companyCheckBox: CheckBox
    lateinit var townEditText: AutoCompleteTextView
    lateinit var clearTownButton: ImageButton
    lateinit var ageTextView: TextView
    lateinit var braledexEndlessListView: EndlessListView
    lateinit var noBraledexResultLayout: ViewGroup
    /**
     * Holds the currently shown native ad layout, if any; clearAd sets it back to null.
     */
    var adMobLayout: AdMobNativeAdLayout? = null
    lateinit var braledexAdapter: BraledexListAdapter
    /**
     * 0 means no results are shown yet, and -1 shows the no-result layout. Any other value makes
     * onViewCreated reuse braledexAdapter.
     */
    @JvmField var resultCount = 0

    val viewModelLazy = viewModels<PublicDirectoryViewModel>()
    /**
     * Cleared and refilled by each performSearch that passes the session check; a search stopped
     * by a disconnected session leaves the previous parameters in place.
     */
    @JvmField val queryParams = LinkedHashMap<String, String>()
    /**
     * Reset to -1 whenever performSearch starts a new result list.
     */
    @JvmField var selectedPosition = -1
    val adapterLazy = lazy { BraledexListAdapter(this, requireContext()) }
    val dataLoaderLazy = lazy { BraledexResultsLoader(this) }
    val itemClickListener = DrawerItemClickListener(3, this)
    /**
     * This instance, not the one in dataLoaderLazy, is the loader that onViewCreated sets on the
     * list.
     */
    val dataLoader = BraledexResultsLoader(this)

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the list and the no-result layout are bound here; the header widgets behind the
        // other lateinit fields are bound later in onViewCreated, so they must not be read before
        // then.
        val view = inflater.inflate(2131493124, parent, false)
        braledexEndlessListView = view.findViewById(2131297006)
        noBraledexResultLayout = view.findViewById(2131296922)
        return view
    }

    /**
     * Does nothing when no ad layout is held, so both onDestroyView and performSearch can call it
     * without checking first.
     */
    fun clearAd() {
        adMobLayout?.let { layout ->
            layout.nativeAd?.a()
            layout.nativeAd = null
            layout.setVisibility(View.GONE)
            adMobLayout = null
            // Also hides a second view, found by id in the fragment's root view, along with the ad
            // layout.
            requireView().findViewById<View>(2131296653).setVisibility(View.GONE)
        }
    }

    fun getViewModel(): PublicDirectoryViewModel = viewModelLazy.value

    /**
     * Age bounds are added to a search only when this is true.
     */
    fun isPersonSearchOnly(): Boolean {
        return !companyCheckBox.isChecked && !chatCheckBox.isChecked
    }

    fun performSearch() {
        val context = requireContext()
        val vm = getViewModel()
        val prefs = vm.preferences
        val session = AccountSessionManager.getInstance(context) as AccountSessionManager
        val profile = this.profile!!
        val profileId = profile.id

        // Filters are saved before the session check, so the user's choices persist even when the
        // search itself is refused.
        AppUtils.putBoolean(prefs.prefs, "braledex_female_checked", femaleCheckBox.isChecked)
        AppUtils.putBoolean(prefs.prefs, "braledex_male_checked", maleCheckBox.isChecked)
        AppUtils.putBoolean(prefs.prefs, "braledex_chat_checked", chatCheckBox.isChecked)
        AppUtils.putBoolean(prefs.prefs, "braledex_company_checked", companyCheckBox.isChecked)

        val searchPhrase = searchPhraseEditText.text.toString()
        prefs.prefs.edit().putString("braledex_search_phrase", normalize(searchPhrase)).apply()

        val city = townEditText.text.toString()
        prefs.prefs.edit().putString("braledex_city", normalize(city)).apply()

        // Returning here leaves queryParams, the adapter and the shown results from the previous
        // search unchanged.
        if (!session.isConnected(profileId)) {
            Toast.makeText(context, 2131886736, Toast.LENGTH_LONG).show()
            return
        }

        queryParams.clear()

        // Only the first checked box in the order female, male, chat, company counts. For example,
        // with female and company both checked only gender=1 is sent, and because company is
        // checked isPersonSearchOnly is false, so no age bounds are added either.
        if (femaleCheckBox.isChecked) {
            queryParams["gender"] = "1"
        } else if (maleCheckBox.isChecked) {
            queryParams["gender"] = "2"
        } else if (chatCheckBox.isChecked) {
            queryParams["properties"] = "bot"
            queryParams["status"] = "avail,bbl,talk_to_me,do_not_disturb"
        } else if (companyCheckBox.isChecked) {
            queryParams["properties"] = "company"
        }

        // A blank town after normalizing adds no city parameter.
        val cityValue = normalize(townEditText.text.toString())
        if (cityValue.length > 0) {
            queryParams["city"] = cityValue
        }

        if (isPersonSearchOnly()) {
            val prefs2 = vm.preferences
            // The defaults 16 and 120 mean no bound, so only a narrowed end is sent: for 16 to 40,
            // only ageTo=40 goes into the query.
            val ageFrom = prefs2.prefs.getInt("braledex_age_from", 16)
            if (ageFrom > 16) {
                queryParams["ageFrom"] = ageFrom.toString()
            }

            val prefs3 = vm.preferences
            val ageTo = prefs3.prefs.getInt("braledex_age_to", 120)
            if (ageTo < 120) {
                queryParams["ageTo"] = ageTo.toString()
            }
        }

        val nameValue = normalize(searchPhraseEditText.text.toString())
        if (nameValue.length > 0) {
            // A positive number is searched as a user number, anything else as a label
            if (TextUtils.isDigitsOnly(nameValue)) {
                try {
                    // parseInt throws for digit strings beyond Int range, such as ten-digit values
                    // above about 2.1 billion, so those are searched as a label. A zero value such
                    // as "0" or "000" also becomes a label.
                    val uinNumber = Integer.parseInt(nameValue)
                    if (uinNumber > 0) {
                        queryParams["uin"] = nameValue
                    } else {
                        queryParams["label"] = nameValue
                    }
                } catch (e: NumberFormatException) {
                    queryParams["label"] = nameValue
                }
            } else {
                queryParams["label"] = nameValue
            }
        }

        // Results are cleared and a fresh adapter is set before checkLoadMore, so the list starts
        // again from empty and resultCount returns to its no-results-yet state.
        vm.searchResults.clear()
        selectedPosition = -1
        resultCount = 0
        val adapter = BraledexListAdapter(this, braledexEndlessListView.context)
        braledexEndlessListView.setAdapter(adapter)
        braledexAdapter = adapter
        braledexEndlessListView.checkLoadMore(true)
        noBraledexResultLayout.setVisibility(View.GONE)
        clearAd()
    }

    /**
     * Saves both bounds, then picks the label text. Examples: 16 and 120 give the plain text; 16
     * and 40 give the quantity string for 40; 30 and 120 give the other quantity string for 30; 25
     * and 25 give a single-age string; 50 and 30 are treated like a lower bound of 50 alone; 20
     * and 30 give a formatted string with both numbers.
     */
    fun updateAgeLabel(ageFrom: Int, ageTo: Int) {
        val vm = getViewModel()
        val prefs = vm.preferences
        prefs.prefs.edit().putInt("braledex_age_from", ageFrom).apply()
        prefs.prefs.edit().putInt("braledex_age_to", ageTo).apply()

        val resources = getResources()
        // 16 and 120 are the open ends of the age range
        val label = when {
            ageFrom == 16 && ageTo == 120 -> getString(2131886870)
            ageFrom != 16 || ageTo != 120 -> {
                if (ageFrom == 16 || ageTo == 120) {
                    if (ageFrom == 16) {
                        resources.getQuantityString(2131755015, ageTo, ageTo)
                    } else {
                        resources.getQuantityString(2131755014, ageFrom, ageFrom)
                    }
                } else if (ageFrom == ageTo) {
                    resources.getQuantityString(2131755013, ageTo, ageTo)
                } else if (ageFrom > ageTo) {
                    resources.getQuantityString(2131755014, ageFrom, ageFrom)
                } else {
                    resources.getString(2131886869, ageFrom, ageTo)
                }
            }
            else -> getString(2131886870)
        }
        ageTextView.setText(label)
    }

    /**
     * I0() runs right after the superclass setup and before the options menu is enabled.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        I0()
        setHasOptionsMenu(true)
    }

    /**
     * Releases the list view and any native ad when the view is torn down; both are rebuilt in
     * onViewCreated.
     */
    public override fun onDestroyView() {
        super.onDestroyView()
        AppUtils.releaseListView(braledexEndlessListView)
        clearAd()
    }

    /**
     * Rebuilds the filter header from the saved preferences each time a view is created, so the
     * filters survive view recreation even though the header widgets are new objects.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vm = getViewModel()

        braledexEndlessListView.setOnItemClickListener(itemClickListener)

        // Long-click handling is added only for profiles whose number is in privilegedUins; a
        // missing profile is checked as number 0.
        val uin = profile?.number ?: 0
        if (Constants.privilegedUins.containsKey(uin)) {
            braledexEndlessListView.setOnItemLongClickListener(ItemLongClickListener(this, 1))
        }

        // A value of -1 set before recreation brings the no-result layout back; every other value
        // hides it.
        if (resultCount == -1) {
            noBraledexResultLayout.setVisibility(View.VISIBLE)
        } else {
            noBraledexResultLayout.setVisibility(View.GONE)
        }

        val listView = braledexEndlessListView
        val layoutInflater = getLayoutInflater()
        val prefs =  vm.preferences
        // The stored phrase and city may be null when no search has been saved yet.
        val searchPhrase = prefs.prefs.getString("braledex_search_phrase", null)
        val city = prefs.prefs.getString("braledex_city", null)
        val femaleChecked = prefs.prefs.getBoolean("braledex_female_checked", false)
        val maleChecked = prefs.prefs.getBoolean("braledex_male_checked", false)
        val chatChecked = prefs.prefs.getBoolean("braledex_chat_checked", false)
        val companyChecked = prefs.prefs.getBoolean("braledex_company_checked", false)


        var headerView = layoutInflater.inflate(2131493126, listView, false) as ViewGroup
        headerView.getLayoutTransition().setStartDelay(2, 0L)
        
        var searchPhrase1 = headerView.findViewById<EditText>(2131297066)
        searchPhrase1.setText(searchPhrase)
        searchPhrase1.addTextChangedListener(ConfigurableTextWatcher(0, this))
        searchPhraseEditText = searchPhrase1

        var clearSearchButton1 = headerView.findViewById<ImageButton>(2131296540)
        clearSearchButton1.setOnClickListener(FilterClickListener(this, 1))
        clearSearchButton = clearSearchButton1

        var ageTextView1 = headerView.findViewById<TextView>(2131296367)
        ageTextView1.setOnClickListener(ClickHandler2(3, vm, this))
        ageTextView = ageTextView1

        // Rewrites the same stored bounds to preferences while setting the label.
        updateAgeLabel(prefs.prefs.getInt("braledex_age_from", 16), prefs.prefs.getInt("braledex_age_to", 120))
        
        var searchButton1 = headerView.findViewById<Button>(2131297065)
        searchButton1.setOnClickListener(FilterClickListener(this, 3))
        searchButton = searchButton1

        femaleCheckBox = headerView.findViewById(2131296704)
        maleCheckBox = headerView.findViewById(2131296823)
        chatCheckBox = headerView.findViewById(2131296495)
        companyCheckBox = headerView.findViewById(2131296555)

        // Each checked-change listener is attached before setChecked, so restoring a saved checked
        // state also runs that listener.
        femaleCheckBox.setOnCheckedChangeListener(AdConsentHolder(1, this))
        femaleCheckBox.setChecked(femaleChecked)
        femaleCheckBox.setOnClickListener(FilterClickListener(this, 4))

        maleCheckBox.setOnCheckedChangeListener(AdConsentHolder(1, this))
        maleCheckBox.setChecked(maleChecked)
        maleCheckBox.setOnClickListener(FilterClickListener(this, 5))

        chatCheckBox.setOnCheckedChangeListener(AdConsentHolder(1, this))
        chatCheckBox.setChecked(chatChecked)
        chatCheckBox.setOnClickListener(FilterClickListener(this, 0))

        companyCheckBox.setOnCheckedChangeListener(AdConsentHolder(1, this))
        companyCheckBox.setChecked(companyChecked)
        companyCheckBox.setOnClickListener(FilterClickListener(this, 2))

        var townEditText1 = headerView.findViewById<AutoCompleteTextView>(2131297227)
        townEditText = townEditText1
        townEditText1.setText(city)

        // Town suggestions are seeded from the repository's listeners collection into a fresh
        // ArrayAdapter, and the same adapter object is passed to TownTextWatcher.
        var clearTownButton1 = getViewModel().repository
        val townAdapter = clearTownButton1.listeners
        val townEditText2 = townEditText
        var adapter = townEditText2.context
        var townArrayAdapter = ArrayAdapter(adapter, android.R.layout.simple_dropdown_item_1line, ArrayList<String>())
        townArrayAdapter.addAll(townAdapter as Collection<String>)
        townEditText.setAdapter(townArrayAdapter)
        townEditText.addTextChangedListener(TownTextWatcher(this, getViewModel(), townArrayAdapter, townEditText))

        var townEditText3 = townEditText
        townEditText3.setOnEditorActionListener(InputEditorActionListener(2, this))

        var clearTownButton2 = headerView.findViewById<ImageButton>(2131296541)
        clearTownButton2.setOnClickListener(ClickDispatcher(15, townEditText))
        clearTownButton = clearTownButton2
        listView.addHeaderView(headerView)
        listView.setDataLoader(dataLoader)
        
        // The old adapter is reused only when resultCount is non-zero, including -1; with 0 the
        // list gets no adapter. Any code that sets resultCount to a non-zero value must already
        // have assigned braledexAdapter, or this read throws UninitializedPropertyAccessException.
        var emptyAdapter: BraledexListAdapter? = null
        if (resultCount != 0) {
            emptyAdapter = braledexAdapter
        }
        listView.setAdapter(emptyAdapter)
        
        var closeHelper = CloseHelper(25)
        J_2.l(listView, closeHelper)
        
        // A native ad is loaded only on a fresh result list and a tall enough screen
        val activity = if (resultCount == 0) view.getContext() as Activity else null
        // All three checks must pass for an ad: a fresh result list, adsAllowed, and enough
        // height. For example, at density 2.0 the limit is (1184 + 0.5).toInt() = 1184, so the
        // screen must be taller than 1184 pixels. Otherwise the phrase field is focused, but only
        // on first creation.
        if (activity == null ||
            !vm.adsAllowed ||
            activity.getResources().getDisplayMetrics().heightPixels <=
            (592.0f * activity.getResources().getDisplayMetrics().density + 0.5f).toInt()) {
            if (savedInstanceState == null) {
                searchPhraseEditText.requestFocus()
            }
        } else {
            // Runs in the view lifecycle's scope, so it is cancelled when this view is destroyed.
            getViewLifecycleOwner().lifecycleScope.launch(block = NativeAdCoroutine(vm, this, null))
        }
        
        // On first creation with native ads disabled, this runs the search button's click listener
        // as if it were tapped; it happens only after every header widget and the data loader are
        // bound.
        if (!vm.nativeAdsEnabled && savedInstanceState == null) {
            searchButton.performClick()
        }
        
        // InitAdsCoroutine is handed over on every view creation, whichever ad branch was taken
        // above.
        getViewLifecycleOwner().lifecycleScope.d(InitAdsCoroutine(view, this, null))
    }
}
