/*
 * Hosts the GameThread that draws the board and turns finished taps into piece selection or
 * sending a move. It reads board geometry from the thread and reads and writes move state on the
 * DraughtsGame held as the context. A new thread is started when the surface is created and the
 * old one is dead. When the surface is destroyed, the thread is stopped and joined before its
 * resources are released.
 */
package pl.pellefen.games.draughts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class DraughtsSurfaceView extends SurfaceView implements SurfaceHolder.Callback,
	 View.OnTouchListener {
	
	private GameThread thread = null;
	private DraughtsGame game;
	/**
	 * Only the two-argument constructor sets context and game and installs the touch listener. The
	 * one-argument form leaves both null.
	 */
	private Context context;
	
	public DraughtsSurfaceView(Context context) {
		super(context);
		//Register to be notified of changes of the surface (like dimensions)
		getHolder().addCallback(this);
		thread = new GameThread(this,getHolder(), context, new Handler());	
		setFocusable(true);
	}
	
	public DraughtsSurfaceView (Context context, AttributeSet attrs) {
		super (context, attrs);		
		this.context = context;
		// The inflating context must be a DraughtsGame, or this cast throws ClassCastException.
		game = (DraughtsGame) this.context;		
		getHolder().addCallback(this);
		setOnTouchListener(this);
		thread = new GameThread(this, getHolder(), context, new Handler());		
		setFocusable(true);	
	}

	public GameThread getThread() {
		return thread;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {		
		// A Java thread can be started only once, so a finished thread is replaced by a new one
		// rather than restarted.
		if(thread == null || thread.isAlive() != true) {
			thread = new GameThread(this, holder, context, new Handler());
			thread.setRunning(true);
			thread.start();			
		}
		
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// join is retried after each interruption, so release runs only once the thread has really
		// exited.
		boolean retry = true;
		thread.setRunning(false);
		while(retry) {
			try{
				thread.join();
				retry = false;
			} catch(InterruptedException e) {				
			}
		} 
		thread.release();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		return super.onKeyDown(keyCode, msg);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		return super.onKeyUp(keyCode, msg);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Taps are consumed but ignored while a dialog is shown.
		if(game.dialogShowing) return true;
		int touchedX = (int) event.getX();
		int touchedY = (int) event.getY();
		int counter = 0;
		int nearestX;
		int nearestY;	
		
		// Only ACTION_UP acts, so each tap is handled once; down and move events are consumed.
		if(event.getAction() != MotionEvent.ACTION_UP) return true;
		
		//jesli mozna wykonac ruch
		if(game.moveInProgress == true) {
			// jesli jest juz cos wybrane
			if(game.selectedPiece != null) {
				// ruchy dostepne dla wybranego pionka
				for(int i=0; i<game.moveList.size(); i++) {
					Move sm = game.moveList.get(i);
					if(game.selectedPiece == sm.getPiece()) {
						int col = sm.getCol();
						int row = sm.getRow();
						// A cell spans boardX + cellSize*col to that plus cellSize, inclusive at
						// both ends. For example, boardX 10, cellSize 40 and col 2 gives x from 90
						// to 130. A tap on a shared edge matches the first move checked.
						nearestX = thread.boardX + thread.cellSize*col;
						nearestY = thread.boardY + thread.cellSize*row;
					if(touchedX>= nearestX && touchedX<= nearestX + thread.cellSize)
						if(touchedY >= nearestY && touchedY <= nearestY + thread.cellSize)
							{
							// On a hit, the selection flag is cleared and the game is marked as
							// awaiting a reply. The touch time is recorded and the target square
							// is kept as the pending capture piece before the move is sent.
							thread.pieceSelected = false;
							game.awaitingReply = true;

							thread.lastTouchTime = System.currentTimeMillis();
							game.pendingCapturePiece = new Piece(sm.getRow(), sm.getCol(), 0);
							// sm to move, on ktory kliknieto						
							game.sendMove(sm);
	
							counter++;
							break;
						}
					}
				}
				// A tap that matches none of the selected piece's moves drops the selection.
				if(counter == 0) {    // jesli nie udalo sie wykonac ruchu:
					thread.pieceSelected = false;
					game.selectedPiece = null;
				}
				return true;
			} else {  // jesli nic nie jest wybrane, wybieramy pionek
				for(int i=0; i<game.myPieces.size(); i++) {
					Piece sp = game.myPieces.get(i);
					int col = sp.getCol();
					int row = sp.getRow();
					nearestX = thread.boardX + thread.cellSize*col;
					nearestY = thread.boardY + thread.cellSize*row;
					
					// During a multi-capture only available pieces can be picked. Each skipped
					// piece resets the interval to 0.
					if(game.hasMultiCapture == true && sp.isAvailable() == false) {
						game.updateIntervalMs = 0;
						continue;
					}
					
					//jesli kliknales akurat na piece
					if(touchedX >= nearestX && touchedX <= nearestX + thread.cellSize)
						if(touchedY >= nearestY && touchedY <= nearestY + thread.cellSize) {
							
							// Selecting sets both the thread flag and game.selectedPiece together,
							// and deselecting clears both.
							if(thread.pieceSelected == false) {
								thread.pieceSelected = true;
								game.selectedPiece = sp;
							}					
							else
								if(thread.pieceSelected == true && sp == game.selectedPiece) {
									thread.pieceSelected = false;
									game.selectedPiece = null;
								}
								
							// The interval is set to 100 whenever a tap lands on a selectable
							// piece.
							game.updateIntervalMs = 100;
							return true;
						}	
				}
			}			
		}
		
		return true;
	}
	
	/**
	 * The arguments come height first, then width. For example, a 200x100 bitmap scaled to width
	 * 50 and height 25 gives sx = sy = 0.25. Passing false to createBitmap turns off filtering.
	 */
	public Bitmap scaleBitmap(Bitmap bm, int height, int width){
		int bitmapWidth = bm.getWidth();
		int bitmapHeight = bm.getHeight();
		int newWidth = width;
		int newHeight = height;
		
		float sx = ((float)newWidth) / ((float)bitmapWidth);
		float sy = ((float)newHeight) / ((float)bitmapHeight);
		
		Matrix matrix = new Matrix();
		matrix.postScale(sx, sy);
		Bitmap newBitmap = Bitmap.createBitmap(bm,
											   0,
											   0,
											   bitmapWidth,
											   bitmapHeight,
											   matrix,
											   false);
		
		return newBitmap;
	}
	
}
