/*
 * Lays out one numbered stage by calling GameLayer's placement helpers (addSqureBox, addBasket,
 * addBasket2, addChain, addStick, addZhuan, addMyGangga) with coordinates built from wh and the
 * inherited size fields bottom_size, top_zie, riht_size and left_size. The constructor passes the
 * activity to GameLayer and then calls init(lv), which picks one layout method by number. Each
 * layout method only adds objects and keeps no state of its own. Many positions are written as an
 * offset from a row or column of boxes, so a basket sits on top of one particular box.
 */
package com.cysarix.hua.shoumogu;

public class GameLavel_All extends GameLayer {
	/**
	 * Calls init only after super(activity) has run, because the layout methods read fields that
	 * GameLayer owns.
	 */
	public GameLavel_All(MainActivity activity,int lv){
		super(activity);
		init(lv);
	}
	@Override
	public void init(int lv){
		// Numbers 1 to 24 map to level_1 to level_24, and 25 to 29 map to chanllenge_1 to
		// chanllenge_5. Any other value places nothing.
		switch(lv){
		case 1:
			level_1();
			break;
		case 2:
			level_2();
			break;
		case 3:
			level_3();
			break;
		case 4:
			level_4();
			break;
		case 5:
			level_5();
			break;
		case 6:
			level_6();
			break;
		case 7:
			level_7();
			break;
		case 8:
			level_8();
			break;
		case 9:
			level_9();
			break;
		case 10:
			level_10();
			break;
		case 11:
			level_11();
			break;
		case 12:
			level_12();
			break;
		case 13:
			level_13();
			break;
		case 14:
			level_14();
			break;
		case 15:
			level_15();
			break;
		case 16:
			level_16();
			break;
		case 17:
			level_17();
			break;
		case 18:
			level_18();
			break;
		case 19:
			level_19();
			break;
		case 20:
			level_20();
			break;
		case 21:
			level_21();
			break;
		case 22:
			level_22();
			break;
		case 23:
			level_23();
			break;
		case 24:
			level_24();
			break;
		case 25:
			this.chanllenge_1();
			break;
		case 26:
			this.chanllenge_2();
			break;
		case 27:
			this.chanllenge_3();
			break;
		case 28:
			this.chanllenge_4();
			break;
		case 29:
			this.chanllenge_5();
			break;
		default:
			break;
		}
	}
	public void level_1(){
		// len is half of wh.y less twice bottom_size, and h is how many whole 2-unit rows fit in
		// len. For example, wh.y=30 and bottom_size=1 give len=13, h=6 and x=-6.5, which centres
		// the base row on zero.
		float len = wh.y /2.f - bottom_size*2.f;
		int h = (int)(len/2);
		float x = -len/2.f;
		float y = 2.f;
		for(int i=0;i<h;i++){
			// Row i runs from column i to column 2h-i-1, so each row loses one box at both ends.
			// With h=6 the rows hold 12, 10, ... 2 boxes, spaced 2 apart.
			for(int j=i;j<h*2-i;j++){
				super.addSqureBox(x+j*2, y+i*2,0);
			
			}
		}
		// The basket is centred between columns h-1 and h, the two boxes of the top row, and sits
		// one row above that row plus 0.1. With h=6 this gives x=4.5 and y=14.1.
		super.addBasket(x+(h-1)*2+1.f, y+h*2.f+0.1f);
	}
	public void level_2(){
		float len = wh.y /2.f - bottom_size*2.f;
		int h = (int)(len/2);
		float x = -len/2.f;
		float y = 2.f;
		for(int i=0;i<h;i++){
			// j starts at i but always ends at h-1, so rows shrink only from the left. This builds
			// a staircase against a fixed right column.
			for(int j=i;j<h;j++){
				super.addSqureBox(x+j*2, y+i*2,0);

			}
		}
		super.addBasket(wh.x/2.f -3.f, 2.5f);
		addMyGangga(0, wh.y - top_zie*2f -0.7f, 4.f, 3.2f);
	}
	public void level_3(){
		// Five boxes at 2-unit steps run left from wh.x/2-2.6.
		for(int i=0;i<5;i++){
			super.addSqureBox(wh.x /2.f- 1.6f- i*2f-1f, wh.y/2.f, 0);
		}
		// An offset of 6 puts the basket over the fourth box, 2.1 above the row.
		super.addBasket(wh.x /2.f- 1.6f- 6f-1f, wh.y/2.f+1f+1.1f);
		super.addBasket2(wh.x/2.f -3.f, 2.5f);
	}
	public void level_4(){
		super.addBasket(1f, 2.5f);
		// Two columns of five boxes stand at x=4 and x=-4, covering y 2.4 to 10.4.
		for(int i=0;i<5;i++){
			super.addSqureBox(4f, 2.4f+i*2, 1);
		}
		for(int i=0;i<5;i++){
			super.addSqureBox(-4f, 2.4f+i*2, 1);
		}
		// y=11.4 is one unit above the centre of the top box in each column.
		addStick(0, 12.4f-1.0f, 1, 4f, 0);
	}
	
	public void level_5(){
		for(int i=0;i<6;i++){
			super.addSqureBox(3f, 2.4f+i*2f, 0);
		}
		super.addBasket(9f, 2.4f);
		super.addSqureBox(11.2f, 4.6f, 0);
		
	}
	public void level_6(){
		for(int i=0;i<4;i++){
			super.addSqureBox(wh.x /2.f- 1.6f- i*2f-1f, wh.y/2.f-1f, 0);
		}
		// An offset of 4 puts the basket over the third of the four boxes.
		super.addBasket(wh.x /2.f- 1.6f- 4f-1f, wh.y/2.f+1.1f);
		for(int i=0;i<3;i++){
			super.addSqureBox(-1f-i*2, wh.y-8, 0);
		}
		super.addBasket2(-3f, wh.y-6f);
	}
	public void level_7(){
		for(int i=0;i<5;i++){
			super.addSqureBox(wh.x /2.f- 1.6f- i*2f-1f, wh.y/2.f, 0);
		}
		super.addBasket(wh.x /2.f- 1.6f- 6f-1f, wh.y/2.f+1f+1.1f);
		super.addBasket2(wh.x /2.f- 1.6f- 8f, 2.5f);
		addMyGangga(wh.x /2.f- 1.6f- 13f-1f, wh.y - top_zie*2f -0.7f, 5.f, 3.2f);
		addMyGangga(wh.x /2.f- 1.6f- 8f-1f, wh.y/2.f-1.7f, 5.f, 2.1f);
	}
	public void level_8(){
		super.addBasket(1f, 2.5f);
		addMyGangga(4f, wh.y - top_zie*2f -0.7f, 5.f, 2.5f);
		addMyGangga(-4f, wh.y - top_zie*2f -0.7f, 5.f, 2.5f);
		for(int i=0;i<5;i++){
			super.addSqureBox(4f, 2.4f+i*2, 0);
		}
		for(int i=0;i<5;i++){
			super.addSqureBox(-4f, 2.4f+i*2, 1);
		}
		super.addBasket2(6.5f, 2.5f);
	}
	public void level_9(){
		super.addSqureBox(4.5f, wh.y/2f-1f, 0);
		super.addBasket(4.5f, wh.y/2f+1f);
		super.addSqureBox(-4.5f, wh.y/2f-1f, 0);
		super.addBasket2(-4.5f, wh.y/2f+1f);
	}
	public void level_10(){
		super.addSqureBox(5f, wh.y/2f-1f, 0);
		super.addBasket(5f, wh.y/2f+1f);
		super.addSqureBox(-5f, wh.y/2f-1f, 0);
		super.addBasket2(-5f, wh.y/2f+1f);
		super.addSqureBox(-3f, wh.y/2f+1.5f, 0);
		super.addSqureBox(3f, wh.y/2f+1.5f, 0);
		super.addSqureBox(-1f, wh.y/2f+3.5f, 0);
		super.addSqureBox(1f, wh.y/2f+3.5f, 0);
	}
	public void level_11(){
		for(int i=0;i<6;i++){
			super.addSqureBox(wh.x /2.f- 1.6f- i*2f-1f, wh.y/2.f-5f, 0);
		}
		// Offset 4 puts the basket over the third box of the lower row, and offset 2 in the next
		// basket call puts it over the second box of the upper row.
		super.addBasket(wh.x /2.f- 1.6f- 4f-1f, wh.y/2.f+1f+1.1f-5f);
		for(int i=0;i<2;i++){
			super.addSqureBox(wh.x /2.f- 1.6f- i*2f-1f, wh.y/2.f+2f, 0);
		}
		super.addBasket2(wh.x /2.f- 1.6f- 2f-1f, wh.y/2.f+1f+1.1f+2f);
		for(int i=0;i<5;i++){
			// Five boxes with flag 1 stack upward at offset 10, just past the left end of the
			// six-box row.
			super.addSqureBox(wh.x /2.f- 1.6f- 10f-1f,	wh.y/2.f-3f+i*2f, 1);
		}
	}
	public void level_12(){
		super.addSqureBox(wh.x /2.f- 1f-left_size*2f, wh.y/2.f-1f, 0);
		super.addSqureBox(wh.x /2.f- 1f-left_size*2f-2f, wh.y/2.f-1f, 0);
		// The basket shares the x of the second box and sits 2.1 above it.
		super.addBasket(wh.x /2.f- 1f-left_size*2f-2f, wh.y/2.f+1.1f);
		for(int i=0;i<6;i++){
			super.addSqureBox(4f, 1+bottom_size*2f+i*2, 0);
		}
		super.addBasket2(2f, 1+bottom_size*2f);
		for(int i=0;i<5;i++){
			super.addSqureBox(0f, 1+bottom_size*2f+i*2f, 1);
		}
	}
	public void level_13(){
		for(int i=0;i<5;i++){
			super.addSqureBox(-3.5f, 1+bottom_size*2f+i*2, 0);
		}
		addZhuan(0.5f, wh.y/2f+2.5f, 2.5f,1f);
		addZhuan(5.5f, wh.y/2f, 2.5f, 1f);
		super.addBasket(0.4f, 1+bottom_size*2f+0.1f);
		for(int i=0;i<2;i++){
			super.addSqureBox(2.5f, 1+bottom_size*2f+i*2f, 0);
		}
	}
	public void level_14(){
		for(int i=0;i<4;i++){
			// wh.x/2 - riht_size*2 - 1 is the centre of the rightmost box, and later boxes step 2
			// to the left from it.
			super.addSqureBox(wh.x /2.f- riht_size*2f-1-i*2f, wh.y/2.f, 0);
		}
		super.addBasket(wh.x /2.f- riht_size*2f-1-4f, wh.y/2.f+1f+1.1f);
		addZhuan(wh.x /2.f- riht_size*2f-1-6f-2.5f, wh.y/2.f+2.5f+2.5f, 2.5f, 1f);
	}
	public void level_15(){
		addZhuan(5f, wh.y/2f-2f, 2f,1f);
		addZhuan(0f, wh.y/2f, 2f,1f);
		addZhuan(-5f, wh.y/2f+2f, 2f,1f);
		super.addBasket(wh.x /2.f- riht_size*2f-1-4f, 1f+bottom_size*2f+0.1f);
		super.addBasket2(5f, 1+bottom_size*2f+0.1f);
	}
	public void level_16(){
		for(int i=0;i<5;i++){
			addSqureBox(wh.x /2.f- riht_size*2f-1-i*2f, wh.y/2.f, 0);
		}
		super.addBasket(wh.x /2.f- riht_size*2f-1-4f, wh.y/2.f+1f+1.2f);
		// Offset 8 is the fifth box, so the chain starts 1.1 below that box.
		addChain(wh.x /2.f- riht_size*2f-1-8f, wh.y/2.f-1f-0.1f, 3);
		// One box at wh.y - top_zie*2 - 1 with a chain 1.2 below it. The same pairing recurs in
		// level_17, 18, 20, 21 and 25.
		addSqureBox(0f,wh.y - top_zie*2f-1f, 0);
		addChain(0f,wh.y - top_zie*2f-2.2f, 3);
		super.addBasket2(wh.x /2.f- riht_size*2f-1f, 1+bottom_size*2f+0.1f);
	}
	public void level_17(){
		for(int i=0;i<3;i++){
			addSqureBox(0f, 1f+bottom_size*2f+i*2f, 0);
		}
		super.addBasket(0f, 2+bottom_size*2f+4f+1.1f);
		addSqureBox(0f,wh.y - top_zie*2f-1f, 0);
		addChain(0f,wh.y - top_zie*2f-2.2f, 3);
		super.addBasket2(2.3f, 1+bottom_size*2f+0.1f);
	}
	public void level_18(){
		addSqureBox(-4f,wh.y - top_zie*2f-1f, 0);
		addSqureBox(-4f,wh.y - top_zie*2f-1f-2f, 0);
		// Each side has a second box 2 below the first, so the chain offset also drops by 2. The
		// two chains differ only in the count, 4 versus 6.
		addChain(-4f,wh.y - top_zie*2f-2.2f-2f, 4);
		
		addSqureBox(4f,wh.y - top_zie*2f-1f, 0);
		addSqureBox(4f,wh.y - top_zie*2f-1f-2f, 0);
		addChain(4f,wh.y - top_zie*2f-2.2f-2f, 6);
		super.addBasket(wh.x /2.f- riht_size*2f-1f-2f, 1+bottom_size*2f+0.1f);
	}
	public void level_19(){
		for(int i=0;i<5;i++){
			// The row sits at wh.y - top_zie*2 - 5.3. The basket at offset 4 is 2 above it, and
			// the flag-1 box at offset 8 is at the basket's height.
			addSqureBox(wh.x /2.f- riht_size*2f-1-i*2f, wh.y - top_zie*2f-2f-2.3f-1f, 0);
		}
		super.addBasket(wh.x /2.f- riht_size*2f-1f-4f, wh.y - top_zie*2f-2f-1.3f);
		addSqureBox(wh.x /2.f- riht_size*2f-1f-8f, wh.y - top_zie*2f-2f-1.3f, 1);
	}
	public void level_20(){
		addSqureBox(-7f,wh.y - top_zie*2f-1f, 0);
		addChain(-7f,wh.y - top_zie*2f-2.2f, 3);
		addSqureBox(1f,wh.y - top_zie*2f-1f-4f, 0);
		addChain(1f,wh.y - top_zie*2f-2.2f-4f, 4);
		
		for(int i=0;i<3;i++){
			// The upper row of three has its basket over the middle box, at offset 2. The lower
			// row of seven has basket2 at offset 8, the fifth box.
			addSqureBox(wh.x /2.f- riht_size*2f-1f-i*2f, wh.y/2.f+2.2f, 0);
		}
		super.addBasket(wh.x /2.f- riht_size*2f-1f-2f, wh.y/2.f+1f+1.1f+2.2f);
		for(int i=0;i<7;i++){
			addSqureBox(wh.x /2.f- riht_size*2f-1f-i*2f, wh.y/2.f-4.2f, 0);
		}
		super.addBasket2(wh.x /2.f- riht_size*2f-1f-8f, wh.y/2.f+1f+1.1f-4.2f);
	}
	public void level_21(){
		addSqureBox(-5f,wh.y - top_zie*2f-1f, 0);
		addChain(-5f,wh.y - top_zie*2f-2.2f, 3);
		addSqureBox(1f,wh.y/2f+2f, 0);
		super.addBasket( 1f, wh.y/2f+1f+1.1f+2.f );
		addZhuan(4.5f, wh.y/2f-2.5f, 3f, 1f);
		super.addBasket2( 10f, 1f+left_size*2f+0.1f );
	}
	public void level_22(){
		addZhuan(1f, wh.y-5f-1f, 3.5f, 2f);
		// Two mirrored staircases step down 2 per box toward the centre. Their lowest boxes at
		// x=1.5 and x=-0.5, both at wh.y-17, leave a gap centred on x=0.5.
		addSqureBox(5f,wh.y-5f-2f-6f+2f, 0);
		addSqureBox(4f,wh.y-5f-2f-6f, 0);
		addSqureBox(3f,wh.y-5f-2f-6f-2f, 0);
		addSqureBox(1.5f,wh.y-5f-2f-6f-4f, 0);
		
		
		addSqureBox(-4f,wh.y-5f-2f-6f+2f, 0);
		addSqureBox(-3f,wh.y-5f-2f-6f, 0);
		addSqureBox(-2f,wh.y-5f-2f-6f-2f, 0);
		addSqureBox(-0.5f,wh.y-5f-2f-6f-4f, 0);
		 
		// The basket is 2.1 above the lowest pair, centred in their gap.
		super.addBasket( 0.5f, wh.y-5f-2f-6f-4f+1.1f+1f );
	}
	public void level_23(){
		// Keeps level_22's bottom pair and the basket spot, but has only the left staircase,
		// raised by one extra step.
		addZhuan(1f, wh.y-5f-1f, 3.3f, (float)Math.PI);
			addSqureBox(-6f,wh.y-5f-1f-1f, 0);
		addSqureBox(-5f,wh.y-5f-2f-6f+4f, 0);
		addSqureBox(-4f,wh.y-5f-2f-6f+2f, 0);
		addSqureBox(-3f,wh.y-5f-2f-6f, 0);
		addSqureBox(-2f,wh.y-5f-2f-6f-2f, 0);
		
		addSqureBox(-0.5f,wh.y-5f-2f-6f-4f, 0);
		addSqureBox(1.5f,wh.y-5f-2f-6f-4f, 0);
		
		super.addBasket( 0.5f, wh.y-5f-2f-6f-4f+1.1f+1f);
	}
	public void level_24(){
		addZhuan(-2.5f, wh.y-6f-0.5f, 3.5f, 2f);
		addZhuan(4f, wh.y-5f-0.5f-4.5f, 3.5f, 2f);
		addSqureBox(5.5f, bottom_size*2f+4f, 0);
		addSqureBox(7.5f, bottom_size*2f+1f, 0);
		super.addBasket( 11f, bottom_size*2f+1f);
	}
	public void level_25(){
		addZhuan(0f, wh.y/2f, 3f, 2f);
		for(int i=0;i<3;i++){
			addSqureBox(-5f, 1f+bottom_size*2f+i*2f, 0);
		}
		addSqureBox(-5f,wh.y - top_zie*2f-1f, 0);
		addChain(-5f,wh.y - top_zie*2f-2.2f, 3);
		super.addBasket( 11f, bottom_size*2f+1f);
	}
	public void level_26(){
		
	}
	public void level_27(){
		
	}
	public void level_28(){
		
	}
	public void level_29(){
		
	}
	public void level_30(){
		
	}
	public void level_31(){
		
	}
	public void level_32(){
		
	}
	public void level_33(){
		
	}
	public void level_34(){
		
	}
	public void level_35(){
		
	}
	public void level_36(){
		
	}
	@Override
	public void chanllenge_1(){
		for(int i=0;i<5;i++){
			addSqureBox(-5f, 1+bottom_size*2f+i*2, 0);
		}
		super.addBasket(11f, 2+bottom_size*2f+1.1f );
		addSqureBox(11f, bottom_size*2f+1f, 0);
		addSqureBox(8f, bottom_size*2f+8f, 0);
	}
	@Override
	public void chanllenge_2(){
		super.addBasket(2f, 2+bottom_size*2f+1.1f);
		addSqureBox(2f, bottom_size*2f+1f, 0);
		addSqureBox(0f, bottom_size*2f+8f, 0);
		addSqureBox(2f, bottom_size*2f+8f, 0);
		addSqureBox(4f, bottom_size*2f+8f, 0);
	}
	@Override
	public void chanllenge_3(){
		addZhuan(0f, wh.y/2f+4, 2.2f, 2f);
		addSqureBox(4f, wh.y/2f-2f+4, 0);
		addSqureBox(4f, wh.y/2f-2f-2f+4, 0);
		// This box is 2.2 to the right of the lower box and half a unit below it, and the basket
		// sits 2.1 above it.
		addSqureBox(4f+2.2f, wh.y/2f-2f-2f+4-0.5f, 0);
		addSqureBox(4f, wh.y/2f+2f+4, 0);
		super.addBasket(4f+2.2f, wh.y/2f-2f-2f+4-0.5f+2.1f);
	}
	@Override
	public void chanllenge_4(){
		// Four flag-1 boxes at x=0 to 6 form a shelf 7 below wh.y - top_zie*2. The stick lies 0.3
		// under that shelf.
		addMyGangga2(0f, wh.y - top_zie*2f -0.7f, 3f, 3.f, 0f, 1);
		addStick(3f,wh.y - top_zie*2f-1f-6f-0.3f,0,4f,0f);
		
		addSqureBox(0f, wh.y - top_zie*2f-1f-6f,1);
		addSqureBox(2f, wh.y - top_zie*2f-1f-6f,1);
		addSqureBox(4f, wh.y - top_zie*2f-1f-6f,1);
		addSqureBox(6f, wh.y - top_zie*2f-1f-6f,1);
		
		for(int i=0;i<3;i++){
			addSqureBox(10.5f, bottom_size*2f+1f+i*2f,0);
		}
		// The stick's fourth argument is the distance from x=10 to wh.x/2 - riht_size*2 - 1. It is
		// placed 1.3 above this box.
		addSqureBox(wh.x /2.f- riht_size*2f, bottom_size*2f+1f+4f,0);
		addStick(10f,bottom_size*2f+1f+4f+1f+0.3f,1,wh.x /2.f- riht_size*2f-1f-10f,0f);
		addSqureBox(10f, wh.y/2f,1);
		addSqureBox(12f, wh.y/2f,1);
		
		super.addBasket(13f,bottom_size*2f+1f );
	}
	@Override
	public void chanllenge_5(){
		addZhuan(-4f,wh.y - top_zie*2f -2.4f, 2f, (float)-Math.PI);
		// len is half the vertical gap between this addZhuan's y and bottom_size*2+2.2. For
		// example, wh.y=30, top_zie=1 and bottom_size=1 give a gap of 21.4 and len=10.7, so the
		// stick goes at y=12.7 with fourth argument 10.2 and angle π/2.
		float len = (wh.y - top_zie*2f -2.4f-(bottom_size*2f+2.2f))/2f;
		// The fourth argument repeats the len expression in full and then subtracts 0.5.
		addStick(-4f,bottom_size*2f+len,0,(wh.y - top_zie*2f -2.4f-(bottom_size*2f+2.2f))/2f-0.5f,(float)Math.PI/2);
		
		addZhuan(0f,bottom_size*2f+2.2f+2.2f+1f, 2.2f, (float)-Math.PI);
		
		addZhuan(6.5f,bottom_size*2f+2.3f, 2.2f, (float)-Math.PI);
		
		super.addBasket(2f,bottom_size*2f+1.1f);
		// The stick is tilted by -π/5, and its y is built from the same bottom_size*2+2.2 base as
		// the addZhuan calls above.
		addStick(-1f,bottom_size*2f+2.2f+2f+1.5f+3.5f,0,4f,-(float)Math.PI/5f);
	}
}
