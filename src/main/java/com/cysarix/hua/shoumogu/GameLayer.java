/*
 * Runs one shooting level on a Box2D world: a cannon at the bottom fires round shells that must
 * come to rest in one or two baskets. The constructor builds the world, walls, pause button,
 * cannon and score label, then schedules update. update steps the physics each frame, counts the
 * shown score up after a win, and every 60 steps destroys old shells that never reached a basket.
 * Touch handlers turn a drag into a barrel angle through aimGun and fire a shell from the muzzle
 * on release; a tap on the pause body is sent to the activity instead. preSolve lets shells fall
 * through the basket boxes and records which basket caught one. Once as many distinct baskets as
 * were placed have caught a falling shell, it adds a time bonus to MainActivity.scores and posts
 * the total to the activity.
 */
package com.cysarix.hua.shoumogu;

import android.app.ProgressDialog;
import android.os.Message;
import android.view.MotionEvent;

import com.wiyun.engine.box2d.Box2D;
import com.wiyun.engine.box2d.Box2DRender;
import com.wiyun.engine.box2d.collision.CircleShape;
import com.wiyun.engine.box2d.collision.EdgeShape;
import com.wiyun.engine.box2d.collision.PolygonShape;
import com.wiyun.engine.box2d.dynamics.Body;
import com.wiyun.engine.box2d.dynamics.BodyDef;
import com.wiyun.engine.box2d.dynamics.Fixture;
import com.wiyun.engine.box2d.dynamics.FixtureDef;
import com.wiyun.engine.box2d.dynamics.World;
import com.wiyun.engine.box2d.dynamics.contacts.Contact;
import com.wiyun.engine.box2d.dynamics.joints.MouseJoint;
import com.wiyun.engine.box2d.dynamics.joints.RevoluteJointDef;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Acts as its own query callback for hit-testing touches and as its own contact listener for
 * basket scoring.
 */
public class GameLayer extends Layer implements World.IQueryCallback,
		World.IContactListener {
	/**
	 * 碰撞组规则 正整数表示碰撞组0，负整数表示碰撞组1。 如果两个形状在同一碰撞组（完全相同），则:
	 * 如果数值为正，那么这两个形状总是一起碰撞。 如果数值为负，那么这两个形状永远不会碰撞。 否则，如果两个形状中的组索引（GroupIndex）不同，则使用类别掩码。
	 */
	static int k_smallGroup = 1;
	static int k_largeGroup = -1;

	static int k_defaultCategory = 0x0001;
	static int k_triangleCategory = 0x0002;
	static int k_boxCategory = 0x0004;
	static int k_circleCategory = 0x0008;

	static int k_triangleMask = 0xFFFF;
	/**
	 * 0xFFFF ^ 0x0002 gives 0xFFFD: every category bit except the triangle one.
	 */
	static int k_boxMask = 0xFFFF ^ k_triangleCategory;
	static int k_circleMask = 0xFFFF;

	// 底座画布
	public Box2D mBox2D;
	// 世界
	public World mWorld;
	// 纹理
	Texture2D tex;
	// 精灵载体
	Box2DRender render;
	/**
	 * Built from a default definition, so it is static in Box2D; no fixture is attached to it
	 * here.
	 */
	Body groud;
	/**
	 * Digit label over the top bar showing score_num; update rewrites it while counting up.
	 */
	AtlasLabel label;
	Label label_time;
	private float shot_speed = 35;
	public float top_zie = 1.2f;
	public float bottom_size = 0.7f;
	public float left_size = 0.7f;
	public float riht_size = 0.7f;

	/**
	 * Time bonus counter: starts at 20 and loses 1 on each updateLabel tick. At a win it is worth
	 * timeb * 10 points if still positive, e.g. 14 left gives 140.
	 */
	int timeb = 20;

	// 物理步数
	int mStepCount = 0;
	/**
	 * Next shell id. It only grows, and shell_body and shell_fixture share it as their key.
	 */
	int key = 0;

	WYSize size;
	/**
	 * Window size in meters. Since mBox2D sits at half the window width, world x runs from -wh.x/2
	 * to wh.x/2 and y from 0 to wh.y, which is how every add method places bodies.
	 */
	public WYPoint wh;
	TargetSelector mSelector1;
	/**
	 * Barrel angle left by the previous drag. wyTouchesEnded sets it and aimGun adds it, so each
	 * drag turns the barrel relative to where it was left.
	 */
	double rad;
	/**
	 * Scratch list of shell keys to destroy, filled and cleared within one cleanup pass of update.
	 */
	ArrayList<Integer> old_keys = new ArrayList<Integer>();
	/**
	 * Number of baskets the level placed: 0 until addBasket sets 1 or addBasket2 sets 2.
	 */
	private int basket_num = 0;
	/**
	 * How many distinct baskets have caught a shell; it is compared against basket_num to decide
	 * the win.
	 */
	int ok_basket_num = 0;
	/**
	 * Basket box fixture that caught the first shell, so a catch in the other basket can be told
	 * apart.
	 */
	Fixture ok_fixture = null;
	int score_num = 0;
	/**
	 * Points counted up on the label after a win; 10 unless a positive time bonus replaces it.
	 */
	int the_one_basket_score = 10;
	boolean isWin = false;// 一方得分

	int times = 50;
	boolean isTimeOver = false;

	Random random = new Random();
	int start_score = 0;// 加分时要用到
	boolean winPending = true;
	MainActivity activity;
	boolean bFist = true;

	// 进篮的炮弹的索引
	HashMap<Integer, Integer> ok_shell = new HashMap<Integer, Integer>();
	boolean oneScorre = true;
	boolean twoscore = true;

	/**
	 * Order matters: wh must exist before add_pause, addBox and addGun place bodies with it, and
	 * render must be set before they bind textures. score_num must also be read from
	 * MainActivity.scores before addlabel prints it.
	 */
	public GameLayer(MainActivity activity) {
		this.activity = activity;

		basket_num = 0;

		// 创建进度条后立即关闭
		proDialog = ProgressDialog.show(activity, "", "连接服务中...");
		proDialog.dismiss();

		ok_fixture = null;
		shell_body = new HashMap<Integer, Body>();
		score_num = MainActivity.scores;
		// 创建一个物理世界
		mBox2D = Box2D.make();
		mWorld = mBox2D.getWorld();
		size = Director.getInstance().getWindowSize();
		// 加入底座图像背景
		addBackgroud();
		// Adding mBox2D after the background sprite draws the physics bodies over it.
		addChild(mBox2D);
		wh = WYPoint.make(mBox2D.pixel2Meter(size.width),
				mBox2D.pixel2Meter(size.height));
		// 设置画布坐标
		mBox2D.setPosition(size.width / 2, 0);
		mWorld.setGravity(0, -10);
		setTouchEnabled(true);
		// 不显示用来调试精灵和背景的线框
		mBox2D.setDebugDraw(false);
		// preSolve receives each contact before it is solved, which is where basket catches are
		// detected.
		mWorld.setContactListener(this);
		// 创建精灵载体类
		render = Box2DRender.make();
		mBox2D.setBox2DRender(render);
		add_pause();
		// 添加有边的框
		addBox();
		addGun();// 添加加农炮

		addlabel();

		// Calls updateLabel with fixed arguments (0, 1) on a Timer of interval 5; only its effect
		// on timeb matters.
		mSelector1 = new TargetSelector(this, "updateLabel(float,int)",
				new Object[] { Float.valueOf(0.0f), Integer.valueOf(1) });
		Timer t = new Timer(mSelector1, 5);
		Scheduler.getInstance().schedule(t);

		// update runs every frame and owns the physics step.
		schedule(new TargetSelector(this, "update(float)",
				new Object[] { Float.valueOf(0.0f) }));

	}

	/**
	 * Ignores both arguments. timeb keeps going below zero, which the win code treats as no time
	 * bonus.
	 */
	public void updateLabel(float delta, int value) {
		timeb--;
	}

	// 添加暂停图标
	public void add_pause() {
		// 加载暂停图标纹理
		tex = Texture2D.makePNG(R.drawable.pause);
		// Type 1 is a kinematic body in Box2D, the only kind reportFixture accepts as a touch
		// target; among the bodies made here only this one has it.
		BodyDef pause_bodyDef = BodyDef.make();
		pause_bodyDef.setType(1);
		// Top left, 1.5 m in from the left edge and 1.4 m below the top, as a circle of 1 m
		// radius.
		pause_bodyDef.setPosition(-wh.x / 2 + 1.5f, wh.y - 1.4f);
		Body pause_body = mWorld.createBody(pause_bodyDef);
		pause_bodyDef.destroy();
		CircleShape pause_shape = CircleShape.make();
		pause_shape.setRadius(1.0f);
		FixtureDef pause_fixtureDef = FixtureDef.make();
		pause_fixtureDef.setShape(pause_shape);
		pause_fixture = pause_body.createFixture(pause_fixtureDef);
		// 将纹理与夹具绑定
		render.bindTexture(pause_fixture, tex);

	}

	// 添加背景
	public void addBackgroud() {
		Sprite sprite = Sprite.make(R.drawable.backgroud);
		sprite.setAutoFit(true);
		sprite.setBlend(false);
		sprite.setContentSize(size.width, size.height);
		sprite.setPosition(size.width / 2, size.height / 2);
		addChild(sprite);
	}

	/**
	 * Builds the score label from a bitmap font, so it can show digits only.
	 */
	public void addlabel() {
		final CharMap map = CharMap.make();
		map.autoRelease();
		// Maps each ASCII digit 0x30 to 0x39 to its slice of the number texture: '0' is 20 dp wide
		// at 0 and '1' is 10 dp wide at 20. Each later digit is 21 dp wide, starting at 30, 51, 72
		// and so on, and all are 25 dp tall.
		map.mapChar(WYRect.make(0, 0,
				ResolutionIndependent.resolveDp(20),
				ResolutionIndependent.resolveDp(25)), 0x30);
		map.mapChar(WYRect.make(ResolutionIndependent
				.resolveDp(20), 0, ResolutionIndependent
				.resolveDp(10), ResolutionIndependent.resolveDp(25)),
				0x31);
		map.mapChar(WYRect.make(ResolutionIndependent
				.resolveDp(30), 0, ResolutionIndependent
				.resolveDp(21), ResolutionIndependent.resolveDp(25)),
				0x32);
		map.mapChar(WYRect.make(ResolutionIndependent
				.resolveDp(51), 0, ResolutionIndependent
				.resolveDp(21), ResolutionIndependent.resolveDp(25)),
				0x33);
		map.mapChar(WYRect.make(ResolutionIndependent
				.resolveDp(72), 0, ResolutionIndependent
				.resolveDp(21), ResolutionIndependent.resolveDp(25)),
				0x34);
		map.mapChar(WYRect.make(ResolutionIndependent
				.resolveDp(93), 0, ResolutionIndependent
				.resolveDp(21), ResolutionIndependent.resolveDp(25)),
				0x35);
		map.mapChar(WYRect.make(ResolutionIndependent
				.resolveDp(114), 0, ResolutionIndependent
				.resolveDp(21), ResolutionIndependent.resolveDp(25)),
				0x36);
		map.mapChar(WYRect.make(ResolutionIndependent
				.resolveDp(135), 0, ResolutionIndependent
				.resolveDp(21), ResolutionIndependent.resolveDp(25)),
				0x37);
		map.mapChar(WYRect.make(ResolutionIndependent
				.resolveDp(156), 0, ResolutionIndependent
				.resolveDp(21), ResolutionIndependent.resolveDp(25)),
				0x38);
		map.mapChar(WYRect.make(ResolutionIndependent
				.resolveDp(177), 0, ResolutionIndependent
				.resolveDp(21), ResolutionIndependent.resolveDp(25)),
				0x39);

		tex = Texture2D.makePNG(R.drawable.number);
		label = AtlasLabel.make("1", tex, map);
		label.setAnchorPercent(0.0f, 0.0f);
		label.setColor(new WYColor3B(255, 0, 0));

		// hh is the target label height in pixels, derived from the top bar height of 2 * top_zie
		// meters; the scale makes the glyph height equal hh.
		float hh = 0.28828827f * top_zie * 2 * mBox2D
				.getMeterPixels() + 2;
		label.setScale(hh / label.getHeight(), hh / label.getHeight());
		// The anchor is bottom left. x is two wall widths (2 * riht_size meters each) in from the
		// right edge, and y puts the label's middle on the top bar's center line, top_zie meters
		// below the top.
		label.setPosition(size.width - (riht_size * 2 * mBox2D.getMeterPixels())
				* 2, size.height - top_zie * mBox2D.getMeterPixels() - hh / 2);
		label.setText(String.format("%d", score_num));
		addChild(label);
	}

	// 创建轮廓框
	public void addBox() {
		BodyDef mBodyDef_groud = BodyDef.make();
		groud = mWorld.createBody(mBodyDef_groud);
		// 销毁定义
		mBodyDef_groud.destroy();

		// 顶端框
		BodyDef top_BodyDef = BodyDef.make();// 刚体（刚体的数据）

		top_BodyDef.setType(0);
		// Centered top_zie below the top with half height top_zie, the bar covers the top 2 *
		// top_zie meters across the full width.
		top_BodyDef.setPosition(0, wh.y - top_zie);
		Body top_Body = mWorld.createBody(top_BodyDef);// 刚体
		top_BodyDef.destroy();
		// 底座纹理
		tex = Texture2D.makePNG(R.drawable.top_baner);
		PolygonShape top_shape = PolygonShape.make();// 形状
		top_shape.setAsBox(wh.x / 2, top_zie);// 多边形
		FixtureDef top_fixtureDef = FixtureDef.make();// 刚体定义的fixdef
		top_fixtureDef.setDensity(0);
		top_fixtureDef.setShape(top_shape);
		Fixture top_fixtrue = top_Body.createFixture(top_fixtureDef);// 刚体定义的夹具赋值给定义的fixdture
		render.bindTexture(top_fixtrue, tex);

		// 底框
		BodyDef bottom_BodyDef = BodyDef.make();// 刚体（刚体的数据）

		bottom_BodyDef.setType(0);
		bottom_BodyDef.setPosition(0, bottom_size);
		Body bottom_Body = mWorld.createBody(bottom_BodyDef);// 刚体
		bottom_BodyDef.destroy();
		// 底座纹理
		tex = Texture2D.makePNG(R.drawable.bottom_wall);
		PolygonShape bottom_shape = PolygonShape.make();// 形状
		// A half width of wh.x/2 - left_size - riht_size leaves room for the two side walls, each
		// 2 * size wide, so the floor spans exactly between them; it covers y from 0 to 2 *
		// bottom_size.
		bottom_shape.setAsBox(wh.x / 2 - left_size - riht_size, bottom_size);// 多边形
		FixtureDef bottom_fixtureDef = FixtureDef.make();// 刚体定义的fixdef
		bottom_fixtureDef.setDensity(0);
		bottom_fixtureDef.setShape(bottom_shape);
		Fixture bottom_fixtrue = bottom_Body.createFixture(bottom_fixtureDef);// 刚体定义的夹具赋值给定义的fixdture
		render.bindTexture(bottom_fixtrue, tex);

		// 左框
		// 底座纹理
		tex = Texture2D.makePNG(R.drawable.left_wall);
		BodyDef left_BodyDef = BodyDef.make();// 刚体定义
		left_BodyDef.setType(0);
		// Centered left_size in from x = +wh.x/2 with half width left_size, this wall is flush
		// with that edge and runs the full height.
		left_BodyDef.setPosition(wh.x / 2 - left_size, wh.y / 2);
		// 底座刚体
		Body left_Body = mWorld.createBody(left_BodyDef);// 刚体
		left_BodyDef.destroy();
		PolygonShape left_shape = PolygonShape.make();// 形状
		left_shape.setAsBox(left_size, wh.y / 2);// 多边形
		FixtureDef left_fixtureDef = FixtureDef.make();// 刚体定义的fixdef
		left_fixtureDef.setDensity(0);
		left_fixtureDef.setShape(left_shape);
		Fixture left_fixtrue = left_Body.createFixture(left_fixtureDef);// 刚体定义的夹具赋值给定义的fixdture
		render.bindTexture(left_fixtrue, tex);

		// 右框
		// 底座纹理
		tex = Texture2D.makePNG(R.drawable.right_wall);
		BodyDef right_BodyDef = BodyDef.make();// 刚体定义
		right_BodyDef.setType(0);
		// Mirror of the previous wall, flush with x = -wh.x/2.
		right_BodyDef.setPosition(-wh.x / 2 + riht_size, wh.y / 2);
		right_BodyDef.setType(0);
		// 底座刚体
		Body right_Body = mWorld.createBody(right_BodyDef);// 刚体
		right_BodyDef.destroy();
		PolygonShape right_shape = PolygonShape.make();// 形状
		right_shape.setAsBox(riht_size, wh.y / 2);// 多边形
		FixtureDef right_fixtureDef = FixtureDef.make();// 刚体定义的fixdef
		right_fixtureDef.setDensity(0);
		right_fixtureDef.setShape(right_shape);
		Fixture right_fixtrue = right_Body.createFixture(right_fixtureDef);// 刚体定义的夹具赋值给定义的fixdture
		render.bindTexture(right_fixtrue, tex);

	}

	/**
	 * wyTouchesBegan compares the hit fixture to this one to detect a tap on pause.
	 */
	Fixture pause_fixture;
	private ProgressDialog proDialog;

	// 添加加农炮
	public void addGun() {
		tex = Texture2D.makePNG(R.drawable.gun_top);
		BodyDef gun_top_bodyDef = BodyDef.make();
		gun_top_bodyDef.setPosition(-wh.x / 2 + 0.8f + left_size + 0.8f,
				bottom_size + 1.0f + 1.0f);
		Body gun_top_body = mWorld.createBody(gun_top_bodyDef);
		gun_top_bodyDef.destroy();
		PolygonShape gun_top_shape = PolygonShape.make();
		gun_top_shape.setAsBox(left_size * 2 + 0.8f + 0.8f, 1.8f);
		FixtureDef gun_top_fixtureDef = FixtureDef.make();
		gun_top_fixtureDef.setFriction(10);
		gun_top_fixtureDef.setDensity(0);
		gun_top_fixtureDef.setShape(gun_top_shape);
		Fixture gun_top = gun_top_body.createFixture(gun_top_fixtureDef);
		render.bindTexture(gun_top, tex);

		// 加载炮管
		tex = Texture2D.makePNG(R.drawable.gun);
		// These are fields: gun_body is the body aimGun later rotates.
		gun_bodyDef = BodyDef.make();
		gun_bodyDef.setType(0);
		// The barrel center sits 0.2 m right of the pivot x1, the same spot aimGun's setTransform
		// uses, and its half length of 4 matches gun_h there.
		gun_bodyDef.setPosition(-wh.x / 2 + 0.8f + left_size * 2 + 1.0f,
				bottom_size + 1.0f + 1.0f + 0.8f);
		gun_body = mWorld.createBody(gun_bodyDef);
		gun_bodyDef.destroy();
		PolygonShape gun_shape = PolygonShape.make();
		gun_shape.setAsBox(4.0f, 0.8f);
		gun_fixtureDef = FixtureDef.make();
		gun_fixtureDef.setDensity(0.3f);
		gun_fixtureDef.setShape(gun_shape);
		Fixture gun_fixtrue = gun_body.createFixture(gun_fixtureDef);
		render.bindTexture(gun_fixtrue, tex);
		// Until a drag aims it, a shot leaves the muzzle of the level barrel, as aimGun places it.
		shell_x = -wh.x / 2 + 0.8f + left_size * 2 + 0.8f + 4;
		shell_y = bottom_size + 1.0f + 1.0f + 0.8f;

	}

	// 添加一个篮子
	Fixture f_basket;

	/**
	 * A basket is two bodies. A static body of three edges (walls at x - 1.03 and x + 1.03 from y
	 * - 1.15 to y + 1.15, plus a floor at y - 1.15) holds shells. A 2.2 m textured box at the same
	 * center is turned off by preSolve for shells inside its window, so they can drop between the
	 * walls.
	 */
	public void addBasket(float x, float y) {
		tex = Texture2D.makePNG(R.drawable.tong);
		basket_num = 1;
		BodyDef basket_def = BodyDef.make();
		Body basket_body = mWorld.createBody(basket_def);
		basket_def.destroy();

		EdgeShape edge = EdgeShape.make();
		edge.setEndpoints(x - 1.03f, 1.15f + y, x - 1.03f, y - 1.15f);
		basket_body.createFixture(edge, 0.0f);

		edge.setEndpoints(1.03f + x, 1.15f + y, 1.03f + x, y - 1.15f);
		basket_body.createFixture(edge, 0.0f);

		edge.setEndpoints(x - 1.05f, y - 1.15f, 1.05f + x, y - 1.15f);
		basket_body.createFixture(edge, 0.0f);

		BodyDef box_bodyDef = BodyDef.make();
		box_bodyDef.setPosition(x, y);
		Body box_body = mWorld.createBody(box_bodyDef);
		box_body.setUserData("123");
		box_bodyDef.destroy();
		PolygonShape box_shape = PolygonShape.make();
		box_shape.setAsBox(1.1f, 1.1f);
		FixtureDef box_fixtureDef = FixtureDef.make();
		box_fixtureDef.setDensity(0);
		box_fixtureDef.setShape(box_shape);
		// preSolve only scores while f_basket is set, so a level needs addBasket before any catch
		// counts.
		f_basket = box_body.createFixture(box_fixtureDef);
		render.bindTexture(f_basket, tex);

	}

	// 添加另外一个篮子
	Fixture f_basket2;

	/**
	 * Same shape as addBasket, but stores f_basket2 and sets basket_num to 2, so a win then needs
	 * catches in two distinct baskets.
	 */
	public void addBasket2(float x, float y) {
		tex = Texture2D.makePNG(R.drawable.tong);
		basket_num = 2;
		BodyDef basket_def = BodyDef.make();
		Body basket_body = mWorld.createBody(basket_def);
		basket_def.destroy();

		EdgeShape edge = EdgeShape.make();
		edge.setEndpoints(x - 1.03f, 1.15f + y, x - 1.03f, y - 1.15f);
		basket_body.createFixture(edge, 0.0f);

		edge.setEndpoints(1.03f + x, 1.15f + y, 1.03f + x, y - 1.15f);
		basket_body.createFixture(edge, 0.0f);

		edge.setEndpoints(x - 1.05f, y - 1.15f, 1.05f + x, y - 1.15f);
		basket_body.createFixture(edge, 0.0f);

		BodyDef box_bodyDef = BodyDef.make();
		box_bodyDef.setPosition(x, y);
		Body box_body = mWorld.createBody(box_bodyDef);
		box_body.setUserData("123");
		box_bodyDef.destroy();
		PolygonShape box_shape = PolygonShape.make();
		box_shape.setAsBox(1.1f, 1.1f);
		FixtureDef box_fixtureDef = FixtureDef.make();
		box_fixtureDef.setDensity(0);
		box_fixtureDef.setShape(box_shape);
		f_basket2 = box_body.createFixture(box_fixtureDef);
		render.bindTexture(f_basket2, tex);

	}

	/**
	 * Live shells by key; shell_fixture holds the same keys so preSolve can map a contact fixture
	 * back to a shell key.
	 */
	HashMap<Integer, Body> shell_body;
	HashMap<Integer, Fixture> shell_fixture = new HashMap<Integer, Fixture>();

	/**
	 * Spawns a dynamic (type 2) ball of radius 0.8 at (x, y) with the given velocity and a
	 * randomly picked mushroom texture, then files its body and fixture under the same key.
	 */
	public void addSell(float x, float y, float vx, float vy) {

		int kind = random.nextInt(3);
		if (kind == 0) {
			tex = Texture2D.makePNG(R.drawable.mogu);
		} else if (kind == 1) {
			tex = Texture2D.makePNG(R.drawable.mogu4);
		} else if (kind == 2) {
			tex = Texture2D.makePNG(R.drawable.mogu2);
		} else {
			tex = Texture2D.makePNG(R.drawable.mogu3);
		}

		BodyDef shell_bodyDef = BodyDef.make();
		shell_bodyDef.setType(2);
		shell_bodyDef.setLinearVelocity(vx, vy);
		shell_bodyDef.setPosition(x, y);
		Body shell = mWorld.createBody(shell_bodyDef);
		shell_bodyDef.destroy();
		CircleShape shell_shape = CircleShape.make();
		shell_shape.setRadius(0.8f);

		shell.setUserData(0);

		shell_body.put(key, shell);
		FixtureDef shell_fixtureDef = FixtureDef.make();
		shell_fixtureDef.setRestitution(0.5f);
		shell_fixtureDef.setDensity(1.0f);
		shell_fixtureDef.setShape(shell_shape);

		Fixture fixture = shell.createFixture(shell_fixtureDef);
		render.bindTexture(fixture, tex);
		shell_fixture.put(key, fixture);
		// Incremented only after both maps are filled, so they agree on the new key.
		key++;

	}

	public void update(float delta) {

		// Fixed step of 1/60 s with 10 velocity and 10 position iterations, whatever delta is.
		mWorld.step(1 / 60f, 10, 10);
		mWorld.clearForces();

		mStepCount++;

		// Counts the shown score up by 1 per frame until it reaches start_score plus the bonus, e.g.
		// from 100 to 300 over 200 frames.
		if (isWin && score_num < start_score + the_one_basket_score) {
			score_num++;
			label.setText(String.format("%d", score_num));
		}

		if (mStepCount % 60 == 0)// 每60步检测一次
		{
			if (shell_body.size() > 4)// 超过4个炮弹时，收集较早且未进篮的炮弹
			{
				for (Map.Entry<Integer, Body> entry : shell_body.entrySet()) {
					// This local shadows the field, hence this.key in the test below.
					int key = entry.getKey();
					// Example: with key at 10 and shells 0 to 9 alive, keys below 6 that never
					// entered a basket are collected, leaving the four newest; caught shells in
					// ok_shell are kept.
					if (key < this.key - 4 && ok_shell.get(key) == null) {
						old_keys.add(key);
					}
				}
			}

			for (int i = 0; i < old_keys.size(); i++) {
				Body bb = shell_body.get(old_keys.get(i));

				if (bb != null && ok_shell.get(old_keys.get(i)) == null)
				{
					// Removing the key from both maps after destroying the body keeps preSolve
					// from matching a fixture of a destroyed body.
					mWorld.destroyBody(bb);
					shell_body.remove(old_keys.get(i));
					shell_fixture.remove(old_keys.get(i));
				}
			}
			old_keys.clear();

		}

	}

	/**
	 * Called by queryAABB for each fixture whose bounding box overlaps the query; testPoint then
	 * checks the exact shape, and only kinematic (type 1) bodies count.
	 */
	@Override
	public boolean reportFixture(int fixturePointer) {
		Fixture f = Fixture.from(fixturePointer);
		Body body = f.getBody();
		if (body.getType() == 1) {
			boolean inside = f.testPoint(mMouseWorld.x, mMouseWorld.y);
			if (inside) {
				mFixturePointer = fixturePointer;
				return false; // 返回false，终止查询过程
			}
		}
		return true;
	}

	/**
	 * Barrel angle in radians used for the shot velocity; it stays 0 until a drag is accepted, so
	 * an unaimed shot goes straight along +x.
	 */
	float angle;// 调整过角度
	float begin_x, begin_y;
	float shell_x, shell_y;

	/**
	 * The screen point goes to GL coordinates, then mBox2D's node space, then meters, matching
	 * body positions. The 0.002 m query box only narrows the candidates. A hit on the pause body
	 * sends message 0 and turns touch off, and the method returns true whenever any kinematic
	 * fixture was hit.
	 */
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		boolean eated = false;
		Director director = Director.getInstance();
		director.getWindowSize();
		WYPoint point = director.convertToGL(event.getX(), event.getY());
		point = mBox2D.convertToNodeSpace(point.x, point.y);
		WYPoint p = WYPoint.make(mBox2D.pixel2Meter(point.x),
				mBox2D.pixel2Meter(point.y));

		// This is the start point that aimGun measures the drag angle against.
		begin_x = p.x;
		begin_y = p.y;

		mMouseWorld = p;
		mFixturePointer = 0;
		mWorld.queryAABB(this, p.x - 0.001f, p.y - 0.001f, p.x + 0.001f, p.y+0.001f);
		if (mFixturePointer != 0) {
			Fixture f = Fixture.from(mFixturePointer);
			f.getBody();
			if (f.equals(pause_fixture)) {
				activity.pause_hand.sendEmptyMessage(0);
				this.setTouchEnabled(false);
			}
			eated = true;
		}
		return eated;
	}

	protected MouseJoint mMouseJoint;
	protected WYPoint mMouseWorld;

	protected int mFixturePointer;

	/**
	 * Unlike wyTouchesEnded, a cancelled touch fires no shell.
	 */
	@Override
	public boolean wyTouchesCancelled(MotionEvent event) {
		if (mMouseJoint != null) {
			mWorld.destroyJoint(mMouseJoint);
			mMouseJoint = null;
		}
		return true;
	}

	/**
	 * Every release fires a shell from the current muzzle at 35 m/s along angle, e.g. angle 0.5
	 * gives vx = 35 * 0.878 = 30.7 and vy = 35 * 0.479 = 16.8. It also saves last_angle into rad
	 * so the next drag starts from it.
	 */
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		if (mMouseJoint != null)
		{
			mWorld.destroyJoint(mMouseJoint);
			mMouseJoint = null;
		}
		rad = last_angle;
		float v_x = (float) (shot_speed * Math.cos(angle));
		float v_y = (float) (shot_speed * Math.sin(angle));
		addSell(shell_x, shell_y, v_x, v_y);

		return true;
	}

	double aim_angle;
	/**
	 * last_angle is the last angle aimGun accepted, copied into rad on release.
	 */
	double last_angle;

	/**
	 * Each move re-aims against the drag start, so the barrel follows the finger instead of adding
	 * up small moves.
	 */
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		Director director = Director.getInstance();
		WYPoint point = director.convertToGL(event.getX(), event.getY());
		point = mBox2D.convertToNodeSpace(point.x, point.y);
		WYPoint p = WYPoint.make(mBox2D.pixel2Meter(point.x),
				mBox2D.pixel2Meter(point.y));
		mMouseWorld = p;
		aimGun(p.x, p.y);
		return true;
	}

	/**
	 * Turns the drag into a rotation about the pivot (x1, y1): the angle of the current point seen
	 * from the pivot, minus that of the drag start, plus rad. Example: a start 4 m right of the
	 * pivot (angle 0) and a current point 4 right and 4 up (atan 1 = 0.785), with rad 0, give
	 * 0.785, which is inside the limits, so the barrel turns 45 degrees. atan only returns angles
	 * between -pi/2 and pi/2, so points left of the pivot fold onto the right side.
	 */
	public void aimGun(float x, float y) {
		float x1 = -wh.x / 2 + 0.8f + left_size * 2 + 0.8f;
		float y1 = bottom_size + 1.0f + 1.0f + 0.8f;

		double slope = (y - y1) / (x - x1);

		// 得到直线的倾斜角
		aim_angle = Math.atan(slope);

		double slope1 = (begin_y - y1) / (begin_x - x1);// 移动之前的点
		// 得到直线的倾斜角
		double start_angle = Math.atan(slope1);
		double cha = aim_angle - start_angle;// 此时需要调整的角度

		cha += rad;

		// 炮身角度限制在 -5° 到 80° 之间
		if (cha >= 1.3962634015954636
				|| cha <= -0.08726646259971647) {
			return;
		}
		aim_angle = cha;

		last_angle = aim_angle;
		// 炮的长度
		float gun_h = 4;

		// The muzzle lies gun_h along the angle from the pivot; at angle 0 that is x1 + 4, the
		// value addGun starts shell_x with.
		double y_ = gun_h * Math.sin(aim_angle);
		double x_ = gun_h * Math.cos(aim_angle);

		// 炮弹的真实的位置
		shell_x = (float) (x1 + x_);
		shell_y = (float) (y1 + y_);
		angle = (float) aim_angle;

		// 炮身需要转动的角度
		gun_body.setTransform(x1 + 0.2f, y1, (float) aim_angle);
	}

	@Override
	public boolean wyTouchesPointerBegan(MotionEvent event) {

		return super.wyTouchesPointerBegan(event);
	}

	@Override
	public boolean wyTouchesPointerEnded(MotionEvent event) {

		return super.wyTouchesPointerEnded(event);
	}

	@Override
	public void beginContact(int cp) {

	}

	@Override
	public void endContact(int cp) {

	}

	@Override
	public void postSolve(int cp, int impulsePointer) {

	}

	/**
	 * Only fixtureB is looked up among shells and only fixtureA among baskets, so a catch is seen
	 * only when the shell is B in a basket contact. It runs for every contact each step, scanning
	 * shell_fixture once per contact.
	 */
	@Override
	public void preSolve(int contactPointer, int manifoldPointer) {
		Contact mContact = Contact.from(contactPointer);

		Fixture fixtureA = mContact.getFixtureA();
		Fixture fixtureB = mContact.getFixtureB();
		// 炮弹的索引，-1 表示 fixtureB 不是炮弹
		int shell_key = -1;
		// 炮弹fixdef的碰撞检测
		for (Map.Entry<Integer, Fixture> entry : shell_fixture.entrySet()) {
			int key = entry.getKey();
			if (shell_fixture.get(key).equals(fixtureB)) {
				shell_key = key;
			}
		}

		if (f_basket != null
				&& shell_key != -1
				&& ((f_basket.equals(fixtureA)) || (f_basket2 != null && f_basket2
						.equals(fixtureA)))) {
			WYPoint p = fixtureB.getBody().getPosition();
			// The window around the basket box center spans y from -2.015 to +1.985 and x from
			// -1.715 to +1.685; its 0.8 terms equal the shell radius.
			if ((p.y < (fixtureA.getBody().getPosition().y + 1.2f + 0.8f - 0.015f))
					&& (p.y > (fixtureA.getBody().getPosition().y - 1.2f - 0.8f - 0.015f))
					&& (p.x < (fixtureA.getBody().getPosition().x + 0.9f + 0.8f - 0.015f))
					&& (p.x > (fixtureA.getBody().getPosition().x - 0.9f - 0.8f - 0.015f))) {
				// 炮弹在篮子范围内时关闭碰撞，让它落进篮子
				mContact.setEnabled(false);
				if (ok_shell.get(shell_key) == null)// 第一次碰撞
				{
					// ok_shell works as a set of caught shell keys; being in it spares a shell
					// from the cleanup in update.
					ok_shell.put(shell_key, shell_key);
				}

				// Only a shell between 1.2 below and 1.0 above the box center, moving down and not
				// right (both velocity parts <= 0), counts as caught.
				if ((p.y < (fixtureA.getBody().getPosition().y + 1.0) && (p.y > (fixtureA
						.getBody().getPosition().y - 1.2f)))) {
					if (ok_fixture == null) {
						if (fixtureB.getBody().getLinearVelocity().x <= 0
								&& fixtureB.getBody().getLinearVelocity().y <= 0) {
							// The first catch fixes ok_fixture; a later catch in a different
							// basket raises the count to 2 but does not change it.
							ok_fixture = fixtureA;
							ok_basket_num = 1;

							// start_score is the score to count up from, and each flag lets it be
							// captured only once per basket.
							if (oneScorre) {
								start_score = score_num;
								oneScorre = false;
							}
						}
					} else if (!ok_fixture.equals(fixtureA)) {
						if (fixtureB.getBody().getLinearVelocity().x <= 0
								&& fixtureB.getBody().getLinearVelocity().y <= 0) {
							ok_basket_num = 2;

							if (twoscore) {
								start_score = score_num;
								twoscore = false;
							}
						}

					}
				}

			}

			// basket_num is 1 after addBasket and 2 after addBasket2, so with both placed the
			// second basket must also be filled. winPending makes this block run once per layer.
			if (ok_basket_num == basket_num && winPending) {
				winPending = false;
				Message msg = new Message();

				// Bonus example: timeb 14 adds 140 to MainActivity.scores and sets the count-up to
				// 140. With timeb at 0 or below, a flat 10 is added, equal to the default
				// the_one_basket_score.
				if (timeb > 0) {
					MainActivity.scores += timeb * 10;
					the_one_basket_score = timeb * 10;
				} else {
					MainActivity.scores += 10;
				}

				isWin = true;
				// 发送到主activity
				msg.arg1 = MainActivity.scores;
				// what 3, with the new total in arg1, tells the activity the level is won; isWin,
				// set just before, starts the count-up in update.
				msg.what = 3;
				activity.pause_hand.sendMessage(msg);
			}
		}
	}

	/**
	 * Type 0 makes a static brick and type 1 a dynamic block with the other texture. Any other
	 * type leaves the body type at its default, static in Box2D, with the brick texture. Each is a
	 * 2 m square of density 3.
	 */
	public void addSqureBox(float x, float y, int type) {
		BodyDef box_bodyDef = BodyDef.make();

		box_bodyDef.setPosition(x, y);
		if (type == 0) {
			box_bodyDef.setType(0);
			tex = Texture2D.makePNG(R.drawable.brick);
		} else if (type == 1) {
			box_bodyDef.setType(2);
			tex = Texture2D.makePNG(R.drawable.huang);
		} else {
			tex = Texture2D.makePNG(R.drawable.brick);
		}

		Body box_body = mWorld.createBody(box_bodyDef);

		box_bodyDef.destroy();
		PolygonShape box_shape = PolygonShape.make();
		box_shape.setAsBox(1.0f, 1.0f);
		FixtureDef box_fixtureDef = FixtureDef.make();
		box_fixtureDef.setDensity(3.0f);

		box_fixtureDef.setShape(box_shape);
		Fixture ft = box_body.createFixture(box_fixtureDef);
		render.bindTexture(ft, tex);

	}

	/**
	 * A plank of half length lenth and 0.3 m thickness; only a static plank (type 0) takes the
	 * angle ag, while a dynamic one starts level.
	 */
	public void addStick(float x, float y, int type, float lenth, float ag) {
		tex = Texture2D.makePNG(R.drawable.strick);

		BodyDef stick_bodyDef = BodyDef.make();
		stick_bodyDef.setPosition(x, y);
		if (type == 0) {
			stick_bodyDef.setType(0);
			stick_bodyDef.setAngle(ag);
		} else {
			stick_bodyDef.setType(2);
		}

		Body stick_body = mWorld.createBody(stick_bodyDef);
		stick_bodyDef.destroy();
		PolygonShape stick_shape = PolygonShape.make();

		stick_shape.setAsBox(lenth, 0.15f);

		FixtureDef stick_fixtureDef = FixtureDef.make();

		stick_fixtureDef.setDensity(6.0f);

		stick_fixtureDef.setShape(stick_shape);

		Fixture ft = stick_body.createFixture(stick_fixtureDef);
		render.bindTexture(ft, tex);
	}

	// 添加一个简单的钟摆
	public void addMyGangga(float x, float y, float desity, float length) {
		// 钟摆的中心点（x,y）钟摆杆的密度，钟摆杆的长度

		tex = Texture2D.makePNG(R.drawable.brick);

		// A static 1.4 m pivot block at (x, y). The dynamic rod below it is centered at y - length
		// with half height length, so its top end touches the pivot center.
		BodyDef pivot_bodyDef = BodyDef.make();
		pivot_bodyDef.setPosition(x, y);
		pivot_bodyDef.setType(0);

		Body pivot_body = mWorld.createBody(pivot_bodyDef);
		pivot_bodyDef.destroy();
		PolygonShape pivot_shape = PolygonShape.make();

		pivot_shape.setAsBox(0.7f, 0.7f);
		FixtureDef pivot_fixtureDef = FixtureDef.make();
		pivot_fixtureDef.setDensity(1);
		pivot_fixtureDef.setShape(pivot_shape);

		Fixture ff = pivot_body.createFixture(pivot_fixtureDef);
		render.bindTexture(ff, tex);

		tex = Texture2D.makePNG(R.drawable.strick);

		BodyDef rod_bodyDef = BodyDef.make();
		rod_bodyDef.setPosition(x, y - length);
		rod_bodyDef.setType(2);

		Body rod_body = mWorld.createBody(rod_bodyDef);
		rod_bodyDef.destroy();
		PolygonShape rod_shape = PolygonShape.make();

		rod_shape.setAsBox(0.2f, length);
		FixtureDef rod_fixtureDef = FixtureDef.make();
		rod_fixtureDef.setDensity(desity);
		rod_fixtureDef.setShape(rod_shape);

		Fixture ft = rod_body.createFixture(rod_fixtureDef);
		render.bindTexture(ft, tex);

		RevoluteJointDef jd = RevoluteJointDef.make();

		jd.setMaxMotorTorque(50.0f);

		jd.setBodyA(pivot_body);
		jd.setBodyB(rod_body);
		// 以哪个点为圆心进行飞行。。。0，0
		jd.setLocalAnchorA(0, 0);
		// 飞行的半径
		jd.setLocalAnchorB(0, length);
		// Anchor B at (0, length) in the rod's frame is its top end; joined to the pivot center,
		// it lets the rod swing about that point.
		mWorld.createJoint(jd);
		jd.destroy();

	}

	// 添加一个复杂的钟摆
	public void addMyGangga2(float x, float y, float desity, float length,
			float ale, int type) {
		// 钟摆的中心点（x,y）钟摆杆的密度，钟摆杆的长度

		tex = Texture2D.makePNG(R.drawable.brick);

		// Same pivot as addMyGangga, but the rod starts length to the left of the pivot, and for
		// type 0 it is static at angle ale. For a dynamic rod, the joint then pulls its top end
		// onto the pivot as the world steps.
		BodyDef pivot_bodyDef = BodyDef.make();
		pivot_bodyDef.setPosition(x, y);
		pivot_bodyDef.setType(0);

		Body pivot_body = mWorld.createBody(pivot_bodyDef);
		pivot_bodyDef.destroy();
		PolygonShape pivot_shape = PolygonShape.make();

		pivot_shape.setAsBox(0.7f, 0.7f);
		FixtureDef pivot_fixtureDef = FixtureDef.make();
		pivot_fixtureDef.setDensity(1);
		pivot_fixtureDef.setShape(pivot_shape);

		Fixture ff = pivot_body.createFixture(pivot_fixtureDef);
		render.bindTexture(ff, tex);

		tex = Texture2D.makePNG(R.drawable.strick);

		BodyDef rod_bodyDef = BodyDef.make();
		rod_bodyDef.setPosition(x - length, y);
		if (type == 0) {
			rod_bodyDef.setType(0);
			rod_bodyDef.setAngle(ale);
		} else {
			rod_bodyDef.setType(2);
		}

		Body rod_body = mWorld.createBody(rod_bodyDef);
		rod_bodyDef.destroy();
		PolygonShape rod_shape = PolygonShape.make();

		rod_shape.setAsBox(0.2f, length);
		FixtureDef rod_fixtureDef = FixtureDef.make();
		rod_fixtureDef.setDensity(desity);
		rod_fixtureDef.setShape(rod_shape);

		Fixture ftb = rod_body.createFixture(rod_fixtureDef);
		render.bindTexture(ftb, tex);

		RevoluteJointDef jd = RevoluteJointDef.make();

		jd.setMaxMotorTorque(50.0f);

		jd.setBodyA(pivot_body);
		jd.setBodyB(rod_body);
		// 以哪个点为圆心进行飞行。。。0，0
		jd.setLocalAnchorA(0, 0);
		// 飞行的半径
		jd.setLocalAnchorB(0, length);
		mWorld.createJoint(jd);
		jd.destroy();

	}

	// 旋转
	public void addZhuan(float x, float y, float w, float speed) {
		// A dynamic bar of half width w spun by a motor joint around a 0.2 m static hub at the
		// same point. speed is in half turns per second, e.g. 1 gives pi rad/s.
		tex = Texture2D.makePNG(R.drawable.strick);

		// 长的长度，上面的付标，角速度度
		BodyDef bd = BodyDef.make();
		bd.setType(2);
		bd.setPosition(x, y);

		Body stickBody = mWorld.createBody(bd);
		bd.destroy();
		PolygonShape stick = PolygonShape.make();

		stick.setAsBox(w, 0.1f);
		FixtureDef fd = FixtureDef.make();
		fd.setShape(stick);
		fd.setRestitution(0);
		fd.setFriction(0);
		fd.setDensity(100);

		// 附着上夹具
		Fixture ftb = stickBody.createFixture(fd);
		fd.destroy();

		render.bindTexture(ftb, tex);

		BodyDef bd2 = BodyDef.make();
		bd2.setType(0);
		bd2.setPosition(x, y);
		Body stickBody2 = mWorld.createBody(bd2);
		bd2.destroy();
		PolygonShape stick2 = PolygonShape.make();
		stick2.setAsBox(0.1f, 0.1f);

		stickBody2.createFixture(stick2, 0);

		// 添加关节
		RevoluteJointDef jd = RevoluteJointDef.make();
		// 设置马达
		jd.setMaxMotorTorque(1000);
		// 角速度
		jd.setMotorSpeed((float) (speed * Math.PI));
		// Without enabling it, the motor speed and torque above would not drive the joint.
		jd.setEnableMotor(true);
		jd.setBodyA(stickBody2);
		jd.setBodyB(stickBody);

		jd.setLocalAnchorA(0, 0);
		// Both anchors sit at the body origins, so the bar turns about its own center.
		jd.setLocalAnchorB(0, 0);
		mWorld.createJoint(jd);
		jd.destroy();

	}

	Body gun_body;
	BodyDef gun_bodyDef;
	FixtureDef gun_fixtureDef;

	/**
	 * Hangs size dynamic links from a static anchor at (x, yy). Link i is 0.5 m by 2 m, centered
	 * at yy - 1 - 2i, and its joint sits at yy - 2i, its top end, tying it to the previous link.
	 * The parameter size shadows the field, and a size of 0 leaves only the anchor.
	 */
	public void addChain(float x, float yy, int size) {
		tex = Texture2D.makePNG(R.drawable.chain);

		BodyDef dd = BodyDef.make();
		dd.setType(0);
		dd.setPosition(x, yy);
		Body anchor_body = mWorld.createBody(dd);
		PolygonShape shape2 = PolygonShape.make();
		shape2.setAsBox(0.01f, 0.01f);
		anchor_body.createFixture(shape2, 0);

		PolygonShape shape = PolygonShape.make();
		shape.setAsBox(0.25f, 1);
		FixtureDef fd = FixtureDef.make();
		fd.setShape(shape);
		fd.setDensity(7);
		fd.setFriction(0);
		RevoluteJointDef jd = RevoluteJointDef.make();
		// Joined links do not collide with each other, so their overlapping ends do not push the
		// chain apart.
		jd.setCollideConnected(false);
		Body prevBody = anchor_body;
		for (int i = 0; i < size; i++) {
			BodyDef bd = BodyDef.make();
			bd.setType(2);
			bd.setPosition(x, yy - 1 - i * 2);
			Body body = mWorld.createBody(bd);
			Fixture ftb = body.createFixture(fd);
			bd.destroy();

			render.bindTexture(ftb, tex);

			// initialize takes a world point and computes each body's local anchor from it, so one
			// reused definition serves every link.
			jd.initialize(prevBody, body, x, yy - i * 2);
			mWorld.createJoint(jd);
			prevBody = body;
		}

		jd.destroy();

	}

	// Hooks a level subclass overrides: init builds the numbered level, the others the challenges.
	public void init(int lv) {
	}

	public void chanllenge_1() {
	}

	public void chanllenge_2() {
	}

	public void chanllenge_3() {
	}

	public void chanllenge_4() {
	}

	public void chanllenge_5() {
	}

	/**
	 * tex holds whichever texture the last add method loaded, so only that one is auto released
	 * here.
	 */
	public void reset() {
		tex.autoRelease();
	}

}
