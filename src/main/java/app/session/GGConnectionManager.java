package app.session;

import app.util4.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.ggservice.GGService;

/**
 * Klasa odpowiedzialna za zarzadzanie stanem polaczenia
 */
public final class GGConnectionManager
{
	/**
	 * Usluga GG
	 */
	public final GGService service;
		 
	/**
	 * Biezacy status
	 */
	public byte status;	
		 
	/**
	 * Opis biezacego statusu
	 */
	public String statusText;	
		 
	/**
	 * Stan polaczenia
	 */
	public byte lastState;
		 
	/**
	 * Flaga specjalna z ostatniego statusu
	 */
	public boolean statusFlag;
	
	public boolean reconnectFlag;
	
	/**
	 * Konstruktor
	 */
	public GGConnectionManager(GGService service, String statusText)
	{
		this.service = service;
		this.status = 0x23;
		this.lastState = 0x00;
		this.statusText = statusText;
		this.reconnectFlag = true;
		this.statusFlag = true;
	}
	
	public final void sendStatus(byte newStatus, String description, boolean statusFlag) {
      // Leaving state 2 for a non-special status moves the state to 3, which blocks reconnect and
      // setStatus.
      if(this.lastState == 2 && !AppHelpers.isSpecialType(newStatus)) {
         this.lastState = 3;
      }

      GGService service = this.service;

      // Status 0 leaves shuttingDown unchanged and skips message 13. Message 6 is always posted,
      // with the flag sent as 1 or 0.
      if(newStatus != 0) {
         if(AppHelpers.isSpecialType(newStatus)) {
            service.ignoreStatusUpdates = false;
            service.postMessage(description, 13, newStatus, 0);
         } else {
            service.ignoreStatusUpdates = true;
         }
      }

      service.postMessage(description, 6, newStatus, statusFlag? 1 : 0);     
   }
            
   /**
    * Ponowne wyslanie biezacego statusu, jesli stan polaczenia na to pozwala.
    */
   public final synchronized void reconnect() {
      // States 1 and 3 suppress resending. The wake lock is taken before the status goes out.
      if(this.lastState != 1 && this.lastState != 3) {
         this.service.acquireWakeLock();
         sendStatus(this.status, this.statusText, this.statusFlag);
      }
   }
   
   /**
    * Wydaniu instrukcji o zmianie statusu
    * @param newStatus nowy status
    * @param description nowy opis statusu
    * @param flag flaga przekazywana razem ze statusem
    */
   public final synchronized void setStatus(byte newStatus, String description, boolean flag) {
      byte previousStatus = this.status;   	  
      String previousDescription = this.statusText;
      
      // The new values are stored even when nothing is sent, so a later reconnect sends the latest
      // status.
      this.status = newStatus;
      this.statusText = description;
      this.statusFlag = flag;
      
      if(this.lastState == 1 || this.lastState == 3) {       
         return;
      }
      
      if(AppHelpers.isSpecialType(newStatus)) {
         if(this.lastState != 2) {
            this.reconnect();
         }
         else {
            // jesli zmienil sie status lub opis
            if(newStatus != previousStatus || (description != null && description.length() != 0 || previousDescription != null && previousDescription.length() != 0) && !Intrinsics.areEqual(description, previousDescription)) {
               this.sendStatus(newStatus, description, flag);
            }
         }
      } else {
         // Non-special statuses are not sent while the state is still 0.
         if(this.lastState == 0) {
            return;
         }
         this.sendStatus(newStatus, description, flag);
      }
   }
}
