/*
 * Defines the Brazilian draughts variant on top of DraughtsGame. It supplies a fixed id, key and
 * title, and reuses the plain "draughts" name. When a profile is active it posts a profile event
 * carrying that profile's number. It also builds the list of image resources the game needs, made
 * of draughts-prefixed assets plus shared commons buttons.
 */
package pl.pellefen.games.draughts;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import pl.pellefen.events.ProfileEvent;
import pl.pellefen.profiles.Profile;

public class BrasilianDraughtsGame extends pl.pellefen.games.draughts.DraughtsGame {

	@Override
	public int getGameId() {
		// Fixed id; every call returns 13.
		return 13;
	} 
	
	@Override
	public String getGameKey() {
		// The key differs from the title only by its trailing character.
		return "PhoenixBrazilianDraughtsZ";
	}
	
	@Override
	public String getGameTitle() {
		return "PhoenixBrazilianDraughts";				
	}
	   
	@Override
	public String getGameName() {
		// Returns the generic "draughts" name rather than a variant-specific one, matching the
		// prefix of the resource names below.
		return "draughts";	
	}
	
	@Override
	protected void postProfileEvent() {
		Profile p = getProfile();
		// No event is posted when there is no active profile.
		if(p != null) {
			// The event carries only the profile number, not the profile object.
			EventBus.getDefault().post(new ProfileEvent(p.getNumber()));
		}
	}
	
	@Override
	protected ArrayList<String> buildResourceList() {
	    // A new list is built on every call, so a caller can change it without affecting later
	    // calls.
	    ArrayList<String> list = new ArrayList<String>();
	    
	    list.add("draughts_pionek_czarny_mini");	 	    
	    list.add("draughts_pionek_bialy_mini");
	    list.add("draughts_powitalna");
	    list.add("draughts_pionek_pusty_mini");
	    list.add("draughts_tlo"); 
	    list.add("draughts_pole_ciemne");
	    list.add("draughts_pole_jasne");
	    list.add("draughts_pionek_czarny"); 
	    list.add("draughts_pionek_bialy");
	    list.add("draughts_pionek_damka_czarna");
	    list.add("draughts_pionek_damka_biala");
	    list.add("draughts_pole_ruch");	    
	    list.add("draughts_twoj_ruch_up");
	    list.add("draughts_twoj_ruch_up_2");
	    list.add("draughts_twoj_ruch_down");
	    list.add("draughts_twoj_ruch_down2");  
	    list.add("draughts_czekaj_up");
	    list.add("draughts_czekaj_up_2");
	    list.add("draughts_czekaj_down");
	    list.add("draughts_czekaj_down2");
	    list.add("draughts_menu_bg");
	    list.add("draughts_help");
	    list.add("draughts_komunikat");
	    list.add("draughts_load_1");
	    list.add("draughts_load_2");
	    list.add("draughts_load_3");
	    list.add("draughts_load_4");
	    list.add("draughts_load_5");
	    list.add("draughts_load_6");
	    list.add("draughts_load_7");
	    // Entries with the commons_ prefix are shared button images rather than draughts-specific
	    // ones.
	    list.add("commons_button_tak");
	    list.add("commons_button_nie");
	    list.add("commons_button_anuluj");
	    list.add("commons_button_nowagra");
	    list.add("commons_button_pokazinnegry");
	    list.add("commons_button_zamknij");
	    list.add("draughts_last_move");
	    list.add("draughts_obligatory_move");
	    
	    return list;    
	  }
	

}
