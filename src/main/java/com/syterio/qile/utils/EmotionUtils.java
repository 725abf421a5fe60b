/*
 * Builds four fixed lookup tables that turn bracketed emoticon tags such as "[微笑]" into either a
 * drawable resource ID or a relative GIF path. Every table is created and filled once, inside the
 * static initializer, when the class is first initialized. The first read of any field therefore
 * triggers the whole fill, and a caller reaching the fields through normal class loading sees
 * complete tables. There are no methods: callers read the public fields directly, so the exact key
 * spelling, brackets included, is the whole contract. A tag can appear in several tables with
 * different images, and the table a caller picks decides which image it gets.
 */
package com.syterio.qile.utils;

import com.syterio.qile.R;

import java.util.LinkedHashMap;

/**
 * Holds only static state and declares no constructor, so Java supplies a public no-argument one;
 * an instance adds nothing beyond the shared static tables. All four fields are public and not
 * final, so any caller can put, remove or reassign. There is one copy per class loader, so such a
 * change is seen by every other reader of the same field.
 */
public class EmotionUtils {

    /**
     * Tag-to-drawable table with 27 entries whose values are the emotion_-prefixed drawables. Its
     * keys only partly overlap EMOTION_STATIC_MAP, and some look alike but use different
     * characters, so a tag that resolves in one table cannot be assumed to resolve in this one.
     */
    public static LinkedHashMap<String, Integer> EMOTION_STATIC_FORUM_MAP;
    /**
     * Main tag-to-drawable table, with 187 entries. Because it is a LinkedHashMap, iterating
     * keySet, values or entrySet yields entries in the order they are put below, from "[微笑]"
     * through "[花痴]", so reordering the put calls reorders anything built by walking the map.
     * Lookups are exact String matches: "[ok]" misses the "[OK]" entry and get returns null, and
     * unboxing that null into an int throws NullPointerException.
     */
    public static LinkedHashMap<String, Integer> EMOTION_STATIC_MAP;
    /**
     * Has the same tags as EMOTION_STATIC_MAP in the same order, but each value is a relative path
     * string of the form "face/<drawable name>.gif" rather than a resource ID. Nothing here
     * resolves the path, so whatever opens it must supply the base location.
     */
    public static LinkedHashMap<String, String> EMOTION_STATIC_FILE_MAP;
    /**
     * Single-entry table that maps "[爱你]" to the drawable emotion_aini_gif. The same key also
     * appears in EMOTION_STATIC_MAP and EMOTION_STATIC_FORUM_MAP with two other drawables, so the
     * image a caller gets for that tag depends on which of the three tables it consults.
     */
    public static LinkedHashMap<String, Integer> EMPTY_GIF_MAP;

    static {
        // Filled first even though it is declared last. The order of the fills inside this block
        // has no visible effect, because no table is read here and class initialization finishes
        // before any outside read of a field returns.
        EMPTY_GIF_MAP = new LinkedHashMap<>();
        // R.drawable values are int constants generated at build time, and put autoboxes them to
        // Integer. A drawable name missing from the resources therefore fails the build rather
        // than producing a bad entry at run time.
        EMPTY_GIF_MAP.put("[爱你]", R.drawable.emotion_aini_gif);

        // Entries are mostly grouped by drawable name prefix, and insertion order is the iteration
        // order, so a tag appended after the last put comes out last when the map is walked.
        // Adding a tag here without a matching entry in EMOTION_STATIC_FILE_MAP leaves the two
        // tables with different key sets.
        EMOTION_STATIC_MAP = new LinkedHashMap<>();
        // First entry, so it is the first key any iteration returns. Putting "[微笑]" again later
        // would replace its drawable but keep it in this first slot, because a LinkedHashMap keeps
        // the position of the first insertion of a key.
        EMOTION_STATIC_MAP.put("[微笑]", R.drawable.face_weixiao);
        EMOTION_STATIC_MAP.put("[撇嘴]", R.drawable.face_piezui);
        EMOTION_STATIC_MAP.put("[色]", R.drawable.face_se);
        EMOTION_STATIC_MAP.put("[发呆]", R.drawable.face_fadai);
        EMOTION_STATIC_MAP.put("[得意]", R.drawable.face_deyi);
        EMOTION_STATIC_MAP.put("[流泪]", R.drawable.face_liulei);
        EMOTION_STATIC_MAP.put("[害羞]", R.drawable.face_haixiu);
        EMOTION_STATIC_MAP.put("[闭嘴]", R.drawable.face_bizui);
        EMOTION_STATIC_MAP.put("[睡]", R.drawable.face_shui);
        EMOTION_STATIC_MAP.put("[大哭]", R.drawable.face_daku);
        EMOTION_STATIC_MAP.put("[尴尬]", R.drawable.face_ganga);
        EMOTION_STATIC_MAP.put("[发怒]", R.drawable.face_fanu);
        EMOTION_STATIC_MAP.put("[调皮]", R.drawable.face_tiaopi);
        EMOTION_STATIC_MAP.put("[龇牙]", R.drawable.face_ziya);
        EMOTION_STATIC_MAP.put("[惊讶]", R.drawable.face_jingya);
        EMOTION_STATIC_MAP.put("[难过]", R.drawable.face_nanguo);
        EMOTION_STATIC_MAP.put("[酷]", R.drawable.face_ku);
        EMOTION_STATIC_MAP.put("[冷汗]", R.drawable.face_lenghan);
        EMOTION_STATIC_MAP.put("[抓狂]", R.drawable.face_zhuakuang);
        EMOTION_STATIC_MAP.put("[呕吐]", R.drawable.face_outu);
        EMOTION_STATIC_MAP.put("[偷笑]", R.drawable.face_touxiao);
        EMOTION_STATIC_MAP.put("[可爱]", R.drawable.face_keai);
        EMOTION_STATIC_MAP.put("[白眼]", R.drawable.face_baiyan);
        EMOTION_STATIC_MAP.put("[傲慢]", R.drawable.face_aoman);
        EMOTION_STATIC_MAP.put("[饥饿]", R.drawable.face_jie);
        EMOTION_STATIC_MAP.put("[困]", R.drawable.face_kun);
        EMOTION_STATIC_MAP.put("[惊恐]", R.drawable.face_jingkong);
        EMOTION_STATIC_MAP.put("[流汗]", R.drawable.face_liuhan);
        EMOTION_STATIC_MAP.put("[憨笑]", R.drawable.face_hanxiao);
        EMOTION_STATIC_MAP.put("[悠闲]", R.drawable.face_youxian);
        EMOTION_STATIC_MAP.put("[奋斗]", R.drawable.face_fendou);
        EMOTION_STATIC_MAP.put("[咒骂]", R.drawable.face_zhouma);
        EMOTION_STATIC_MAP.put("[疑问]", R.drawable.face_yiwen);
        EMOTION_STATIC_MAP.put("[嘘]", R.drawable.face_xu);
        EMOTION_STATIC_MAP.put("[晕]", R.drawable.face_yun);
        EMOTION_STATIC_MAP.put("[折磨]", R.drawable.face_zhemo);
        EMOTION_STATIC_MAP.put("[衰]", R.drawable.face_shuai);
        EMOTION_STATIC_MAP.put("[骷髅]", R.drawable.face_kulou);
        EMOTION_STATIC_MAP.put("[敲打]", R.drawable.face_qiaoda);
        EMOTION_STATIC_MAP.put("[再见]", R.drawable.face_zaijian);
        EMOTION_STATIC_MAP.put("[擦汗]", R.drawable.face_cahan);
        EMOTION_STATIC_MAP.put("[抠鼻]", R.drawable.face_koubi);
        EMOTION_STATIC_MAP.put("[鼓掌]", R.drawable.face_guzhang);
        EMOTION_STATIC_MAP.put("[糗大了]", R.drawable.face_qiudale);
        EMOTION_STATIC_MAP.put("[坏笑]", R.drawable.face_huaixiao);
        EMOTION_STATIC_MAP.put("[左哼哼]", R.drawable.face_zuohengheng);
        EMOTION_STATIC_MAP.put("[右哼哼]", R.drawable.face_youhengheng);
        EMOTION_STATIC_MAP.put("[哈欠]", R.drawable.face_haqian);
        EMOTION_STATIC_MAP.put("[鄙视]", R.drawable.face_bishi);
        EMOTION_STATIC_MAP.put("[委屈]", R.drawable.face_weiqu);
        EMOTION_STATIC_MAP.put("[快哭了]", R.drawable.face_kuaikule);
        EMOTION_STATIC_MAP.put("[阴险]", R.drawable.face_yinxian);
        EMOTION_STATIC_MAP.put("[亲亲]", R.drawable.face_qinqin);
        EMOTION_STATIC_MAP.put("[吓]", R.drawable.face_xia);
        EMOTION_STATIC_MAP.put("[可怜]", R.drawable.face_kelian);
        EMOTION_STATIC_MAP.put("[眨眼睛]", R.drawable.face_zhayanjing);
        EMOTION_STATIC_MAP.put("[笑哭]", R.drawable.face_xiaoku);
        EMOTION_STATIC_MAP.put("[doge]", R.drawable.face_doge);
        EMOTION_STATIC_MAP.put("[泪奔]", R.drawable.face_leiben);
        EMOTION_STATIC_MAP.put("[无奈]", R.drawable.face_wunai);
        EMOTION_STATIC_MAP.put("[托腮]", R.drawable.face_tuosai);
        EMOTION_STATIC_MAP.put("[卖萌]", R.drawable.face_maimeng);
        EMOTION_STATIC_MAP.put("[斜眼笑]", R.drawable.face_xieyanxiao);
        EMOTION_STATIC_MAP.put("[喷血]", R.drawable.face_penxue);
        EMOTION_STATIC_MAP.put("[惊喜]", R.drawable.face_jingxi);
        EMOTION_STATIC_MAP.put("[骚扰]", R.drawable.face_saorao);
        EMOTION_STATIC_MAP.put("[小纠结]", R.drawable.face_xiaojiujie);
        EMOTION_STATIC_MAP.put("[我最美]", R.drawable.face_wozuimei);
        EMOTION_STATIC_MAP.put("[加油必胜]", R.drawable.face_jiayoubisheng);
        EMOTION_STATIC_MAP.put("[加油抱抱]", R.drawable.face_jiayoubaobao);
        EMOTION_STATIC_MAP.put("[口罩护体]", R.drawable.face_kouzhaohuti);
        EMOTION_STATIC_MAP.put("[脑阔疼]", R.drawable.face_naokuoteng);
        EMOTION_STATIC_MAP.put("[沧桑]", R.drawable.face_cangsang);
        EMOTION_STATIC_MAP.put("[捂脸]", R.drawable.face_wulian);
        EMOTION_STATIC_MAP.put("[辣眼睛]", R.drawable.face_layanjing);
        EMOTION_STATIC_MAP.put("[哦哟]", R.drawable.face_oyo);
        EMOTION_STATIC_MAP.put("[秃头]", R.drawable.face_tutou);
        EMOTION_STATIC_MAP.put("[问号脸]", R.drawable.face_wenhaolian);
        EMOTION_STATIC_MAP.put("[暗中观察]", R.drawable.face_anzhongguancha);
        EMOTION_STATIC_MAP.put("[emm]", R.drawable.face_emm);
        EMOTION_STATIC_MAP.put("[吃瓜]", R.drawable.face_chigua);
        EMOTION_STATIC_MAP.put("[呵呵哒]", R.drawable.face_heheda);
        EMOTION_STATIC_MAP.put("[我酸了]", R.drawable.face_wosuanle);
        // Here the drawable prefix changes from face_ to body_. Lookup depends only on the tag
        // string, so the prefix affects neither how a caller finds the entry nor the ID type it
        // gets back.
        EMOTION_STATIC_MAP.put("[抱抱]", R.drawable.body_baobao);
        EMOTION_STATIC_MAP.put("[便便]", R.drawable.body_bianbian);
        // "[示爱]" sits among the body_ entries but points to a thing_ drawable. Its position in
        // iteration follows the put order, not the drawable name.
        EMOTION_STATIC_MAP.put("[示爱]", R.drawable.thing_shiai);
        EMOTION_STATIC_MAP.put("[爱心]", R.drawable.body_xin);
        EMOTION_STATIC_MAP.put("[心碎]", R.drawable.body_xinsui);
        EMOTION_STATIC_MAP.put("[玫瑰]", R.drawable.flower_meigui);
        EMOTION_STATIC_MAP.put("[凋谢]", R.drawable.flower_diaoxie);
        EMOTION_STATIC_MAP.put("[赞]", R.drawable.hand_zan);
        EMOTION_STATIC_MAP.put("[踩]", R.drawable.hand_cai);
        EMOTION_STATIC_MAP.put("[握手]", R.drawable.hand_woshou);
        EMOTION_STATIC_MAP.put("[胜利]", R.drawable.hand_shengli);
        EMOTION_STATIC_MAP.put("[抱拳]", R.drawable.hand_baoquan);
        EMOTION_STATIC_MAP.put("[勾引]", R.drawable.hand_gouyin);
        EMOTION_STATIC_MAP.put("[拳头]", R.drawable.hand_quantou);
        EMOTION_STATIC_MAP.put("[差劲]", R.drawable.hand_chajin);
        // In this table "[爱你]" resolves to hand_aini. The same tag gives emotion_aini in
        // EMOTION_STATIC_FORUM_MAP and emotion_aini_gif in EMPTY_GIF_MAP.
        EMOTION_STATIC_MAP.put("[爱你]", R.drawable.hand_aini);
        EMOTION_STATIC_MAP.put("[NO]", R.drawable.hand_no);
        EMOTION_STATIC_MAP.put("[OK]", R.drawable.hand_ok);
        EMOTION_STATIC_MAP.put("[猪头]", R.drawable.animal_zhutou);
        EMOTION_STATIC_MAP.put("[河蟹]", R.drawable.animal_pangxie);
        EMOTION_STATIC_MAP.put("[瓢虫]", R.drawable.animal_piaochong);
        EMOTION_STATIC_MAP.put("[青蛙]", R.drawable.animal_qingwa);
        EMOTION_STATIC_MAP.put("[熊猫]", R.drawable.animal_xiongmao);
        EMOTION_STATIC_MAP.put("[羊驼]", R.drawable.animal_yangtuo);
        // "[幽灵]" uses a face_ drawable even though it is put between other groups. Moving this
        // line would shift its place in any walk of the map.
        EMOTION_STATIC_MAP.put("[幽灵]", R.drawable.face_youling);
        EMOTION_STATIC_MAP.put("[爱情]", R.drawable.qq_aiqing);
        EMOTION_STATIC_MAP.put("[飞吻]", R.drawable.qq_feiwen);
        EMOTION_STATIC_MAP.put("[跳跳]", R.drawable.qq_tiaotiao);
        EMOTION_STATIC_MAP.put("[发抖]", R.drawable.qq_fadou);
        EMOTION_STATIC_MAP.put("[怄火]", R.drawable.qq_ouhuo);
        EMOTION_STATIC_MAP.put("[转圈]", R.drawable.qq_zhuanquan);
        EMOTION_STATIC_MAP.put("[磕头]", R.drawable.qq_ketou);
        EMOTION_STATIC_MAP.put("[回头]", R.drawable.qq_huitou);
        EMOTION_STATIC_MAP.put("[跳绳]", R.drawable.qq_tiaosheng);
        EMOTION_STATIC_MAP.put("[挥手]", R.drawable.qq_huishou);
        EMOTION_STATIC_MAP.put("[激动]", R.drawable.qq_jidong);
        EMOTION_STATIC_MAP.put("[街舞]", R.drawable.qq_jiewu);
        EMOTION_STATIC_MAP.put("[献吻]", R.drawable.qq_xianwen);
        EMOTION_STATIC_MAP.put("[左太极]", R.drawable.qq_zuotaiji);
        EMOTION_STATIC_MAP.put("[右太极]", R.drawable.qq_youtaiji);
        EMOTION_STATIC_MAP.put("[棒棒糖]", R.drawable.thing_bangbangtang);
        EMOTION_STATIC_MAP.put("[包]", R.drawable.thing_bao);
        EMOTION_STATIC_MAP.put("[爆筋]", R.drawable.thing_baojin);
        EMOTION_STATIC_MAP.put("[鞭炮]", R.drawable.thing_bianpao);
        EMOTION_STATIC_MAP.put("[菜刀]", R.drawable.thing_caidao);
        EMOTION_STATIC_MAP.put("[茶]", R.drawable.thing_cha);
        EMOTION_STATIC_MAP.put("[钞票]", R.drawable.thing_chaopiao);
        EMOTION_STATIC_MAP.put("[面]", R.drawable.thing_chimian);
        EMOTION_STATIC_MAP.put("[蛋]", R.drawable.thing_dan);
        EMOTION_STATIC_MAP.put("[蛋糕]", R.drawable.thing_dangao);
        EMOTION_STATIC_MAP.put("[刀]", R.drawable.thing_dao);
        EMOTION_STATIC_MAP.put("[灯笼]", R.drawable.thing_denglong);
        EMOTION_STATIC_MAP.put("[电灯泡]", R.drawable.thing_diandengpao);
        // The key "[發财]" uses 發, while EMOTION_STATIC_FORUM_MAP spells its tag "[发财]". Keys
        // compare character by character, so "[发财]" returns null here, and "[發财]" returns null in
        // the forum table.
        EMOTION_STATIC_MAP.put("[發财]", R.drawable.thing_facai);
        EMOTION_STATIC_MAP.put("[饭]", R.drawable.thing_fan);
        EMOTION_STATIC_MAP.put("[飞机]", R.drawable.thing_feiji);
        EMOTION_STATIC_MAP.put("[肥皂]", R.drawable.thing_feizao);
        EMOTION_STATIC_MAP.put("[风车]", R.drawable.thing_fengche);
        EMOTION_STATIC_MAP.put("[喝彩]", R.drawable.thing_hecai);
        EMOTION_STATIC_MAP.put("[喝奶]", R.drawable.thing_henai);
        EMOTION_STATIC_MAP.put("[红包]", R.drawable.thing_hongbao);
        EMOTION_STATIC_MAP.put("[戒指]", R.drawable.thing_jiezhi);
        EMOTION_STATIC_MAP.put("[菊花]", R.drawable.thing_juhua);
        EMOTION_STATIC_MAP.put("[咖啡]", R.drawable.thing_kafei);
        EMOTION_STATIC_MAP.put("[K歌]", R.drawable.thing_kge);
        EMOTION_STATIC_MAP.put("[篮球]", R.drawable.thing_lanqiu);
        EMOTION_STATIC_MAP.put("[礼物]", R.drawable.thing_liwu);
        EMOTION_STATIC_MAP.put("[闹钟]", R.drawable.thing_naozhong);
        EMOTION_STATIC_MAP.put("[啤酒]", R.drawable.thing_pijiu);
        EMOTION_STATIC_MAP.put("[乒乓]", R.drawable.thing_pingpang);
        EMOTION_STATIC_MAP.put("[汽车]", R.drawable.thing_qiche);
        EMOTION_STATIC_MAP.put("[祈祷]", R.drawable.thing_qidao);
        EMOTION_STATIC_MAP.put("[气球]", R.drawable.thing_qiqiu);
        EMOTION_STATIC_MAP.put("[沙发]", R.drawable.thing_shafa);
        EMOTION_STATIC_MAP.put("[闪电]", R.drawable.thing_shandian);
        EMOTION_STATIC_MAP.put("[手枪]", R.drawable.thing_shouqiang);
        EMOTION_STATIC_MAP.put("[帅]", R.drawable.thing_shuai);
        EMOTION_STATIC_MAP.put("[双喜]", R.drawable.thing_shuangxi);
        EMOTION_STATIC_MAP.put("[卫生纸]", R.drawable.thing_weishengzhi);
        EMOTION_STATIC_MAP.put("[香蕉]", R.drawable.thing_xiangjiao);
        EMOTION_STATIC_MAP.put("[西瓜]", R.drawable.thing_xigua);
        EMOTION_STATIC_MAP.put("[邮件]", R.drawable.thing_xin);
        EMOTION_STATIC_MAP.put("[阴天]", R.drawable.thing_yintian);
        EMOTION_STATIC_MAP.put("[下雨]", R.drawable.thing_xiayu);
        EMOTION_STATIC_MAP.put("[太阳]", R.drawable.thing_taiyang);
        EMOTION_STATIC_MAP.put("[月亮]", R.drawable.thing_yueliang);
        EMOTION_STATIC_MAP.put("[雨伞]", R.drawable.thing_yusan);
        EMOTION_STATIC_MAP.put("[炸弹]", R.drawable.thing_zhadan);
        EMOTION_STATIC_MAP.put("[足球]", R.drawable.thing_zuqiu);
        EMOTION_STATIC_MAP.put("[药丸]", R.drawable.thing_yaowan);
        EMOTION_STATIC_MAP.put("[太南了]", R.drawable.thing_tainanle);
        // The three train_ entries are adjacent, in chetou, chexiang, chewei order, and any walk
        // of the map returns them in that sequence.
        EMOTION_STATIC_MAP.put("[火车头]", R.drawable.train_chetou);
        EMOTION_STATIC_MAP.put("[火车厢]", R.drawable.train_chexiang);
        EMOTION_STATIC_MAP.put("[火车尾]", R.drawable.train_chewei);
        EMOTION_STATIC_MAP.put("[拜托]", R.drawable.xiong_baituo);
        EMOTION_STATIC_MAP.put("[吃]", R.drawable.xiong_chi);
        EMOTION_STATIC_MAP.put("[点赞]", R.drawable.xiong_dianzan);
        EMOTION_STATIC_MAP.put("[托脸]", R.drawable.xiong_tuolian);
        EMOTION_STATIC_MAP.put("[无聊]", R.drawable.xiong_wuliao);
        EMOTION_STATIC_MAP.put("[飙泪]", R.drawable.nv_biaolei);
        EMOTION_STATIC_MAP.put("[我不看]", R.drawable.nv_wobukan);
        EMOTION_STATIC_MAP.put("[送花]", R.drawable.duck_songhua);
        EMOTION_STATIC_MAP.put("[害怕]", R.drawable.duck_haipa);
        // Last entry, bringing the total to 187. This class does not touch the map again after
        // this put, so any later change comes from outside code writing to the public field.
        EMOTION_STATIC_MAP.put("[花痴]", R.drawable.duck_huachi);

        // Built after EMOTION_STATIC_MAP but independent of it. No value is copied between the
        // tables; each drawable ID comes straight from R.
        EMOTION_STATIC_FORUM_MAP = new LinkedHashMap<>();
        // Same key as the only EMPTY_GIF_MAP entry and as one EMOTION_STATIC_MAP entry, but this
        // table gives it its own drawable, emotion_aini.
        EMOTION_STATIC_FORUM_MAP.put("[爱你]", R.drawable.emotion_aini);
        EMOTION_STATIC_FORUM_MAP.put("[爱心]", R.drawable.emotion_aixin);
        EMOTION_STATIC_FORUM_MAP.put("[爱情]", R.drawable.emotion_aiqing);
        EMOTION_STATIC_FORUM_MAP.put("[傲慢]", R.drawable.emotion_aoman);
        EMOTION_STATIC_FORUM_MAP.put("[白眼]", R.drawable.emotion_baiyan);
        EMOTION_STATIC_FORUM_MAP.put("[棒棒糖]", R.drawable.emotion_bangbangtang);
        EMOTION_STATIC_FORUM_MAP.put("[抱抱]", R.drawable.emotion_baobao);
        EMOTION_STATIC_FORUM_MAP.put("[抱拳]", R.drawable.emotion_baoquan);
        EMOTION_STATIC_FORUM_MAP.put("[便便]", R.drawable.emotion_bianbian);
        EMOTION_STATIC_FORUM_MAP.put("[鄙视]", R.drawable.emotion_bishi);
        EMOTION_STATIC_FORUM_MAP.put("[闭嘴]", R.drawable.emotion_bizui);
        EMOTION_STATIC_FORUM_MAP.put("[鞭炮]", R.drawable.emotion_bianpao);
        EMOTION_STATIC_FORUM_MAP.put("[擦汗]", R.drawable.emotion_cahan);
        EMOTION_STATIC_FORUM_MAP.put("[菜刀]", R.drawable.emotion_caidao);
        // "[呲牙]" here and "[龇牙]" in EMOTION_STATIC_MAP use different first characters, so the two
        // similar-looking tags each resolve in only one of the two tables.
        EMOTION_STATIC_FORUM_MAP.put("[呲牙]", R.drawable.emotion_ciya);
        EMOTION_STATIC_FORUM_MAP.put("[大兵]", R.drawable.emotion_dabing);
        EMOTION_STATIC_FORUM_MAP.put("[彩球]", R.drawable.emotion_caiqiu);
        EMOTION_STATIC_FORUM_MAP.put("[插紧]", R.drawable.emotion_chajing);
        EMOTION_STATIC_FORUM_MAP.put("[蛋糕]", R.drawable.emotion_dangao);
        EMOTION_STATIC_FORUM_MAP.put("[刀]", R.drawable.emotion_dao);
        EMOTION_STATIC_FORUM_MAP.put("[打伞]", R.drawable.emotion_dashan);
        EMOTION_STATIC_FORUM_MAP.put("[得意]", R.drawable.emotion_deyi);
        EMOTION_STATIC_FORUM_MAP.put("[凋谢]", R.drawable.emotion_diaoxie);
        EMOTION_STATIC_FORUM_MAP.put("[多云]", R.drawable.emotion_duoyun);
        // Spelled "[发财]" here, but "[發财]" in EMOTION_STATIC_MAP and EMOTION_STATIC_FILE_MAP, so a
        // caller using this spelling gets a hit only from this table.
        EMOTION_STATIC_FORUM_MAP.put("[发财]", R.drawable.emotion_facai);
        EMOTION_STATIC_FORUM_MAP.put("[发呆]", R.drawable.emotion_fadai);
        // Last of 27 entries. EMOTION_STATIC_FORUM_MAP.size() is 27 after initialization unless a
        // caller changes the map through its public field.
        EMOTION_STATIC_FORUM_MAP.put("[发抖]", R.drawable.emotion_fadou);

        // Filled last. Its keys and their order match EMOTION_STATIC_MAP entry for entry, so the
        // i-th tag returned by iterating one table is the i-th tag of the other. That
        // correspondence holds only while both tables are edited together.
        EMOTION_STATIC_FILE_MAP = new LinkedHashMap<>();
        // Values are plain strings ending in ".gif", and nothing here checks that the file exists.
        // A wrong path therefore shows up only when some code tries to open it.
        EMOTION_STATIC_FILE_MAP.put("[微笑]", "face/face_weixiao.gif");
        EMOTION_STATIC_FILE_MAP.put("[撇嘴]", "face/face_piezui.gif");
        EMOTION_STATIC_FILE_MAP.put("[色]", "face/face_se.gif");
        EMOTION_STATIC_FILE_MAP.put("[发呆]", "face/face_fadai.gif");
        EMOTION_STATIC_FILE_MAP.put("[得意]", "face/face_deyi.gif");
        EMOTION_STATIC_FILE_MAP.put("[流泪]", "face/face_liulei.gif");
        EMOTION_STATIC_FILE_MAP.put("[害羞]", "face/face_haixiu.gif");
        EMOTION_STATIC_FILE_MAP.put("[闭嘴]", "face/face_bizui.gif");
        EMOTION_STATIC_FILE_MAP.put("[睡]", "face/face_shui.gif");
        EMOTION_STATIC_FILE_MAP.put("[大哭]", "face/face_daku.gif");
        EMOTION_STATIC_FILE_MAP.put("[尴尬]", "face/face_ganga.gif");
        EMOTION_STATIC_FILE_MAP.put("[发怒]", "face/face_fanu.gif");
        EMOTION_STATIC_FILE_MAP.put("[调皮]", "face/face_tiaopi.gif");
        EMOTION_STATIC_FILE_MAP.put("[龇牙]", "face/face_ziya.gif");
        EMOTION_STATIC_FILE_MAP.put("[惊讶]", "face/face_jingya.gif");
        EMOTION_STATIC_FILE_MAP.put("[难过]", "face/face_nanguo.gif");
        EMOTION_STATIC_FILE_MAP.put("[酷]", "face/face_ku.gif");
        EMOTION_STATIC_FILE_MAP.put("[冷汗]", "face/face_lenghan.gif");
        EMOTION_STATIC_FILE_MAP.put("[抓狂]", "face/face_zhuakuang.gif");
        EMOTION_STATIC_FILE_MAP.put("[呕吐]", "face/face_outu.gif");
        EMOTION_STATIC_FILE_MAP.put("[偷笑]", "face/face_touxiao.gif");
        EMOTION_STATIC_FILE_MAP.put("[可爱]", "face/face_keai.gif");
        EMOTION_STATIC_FILE_MAP.put("[白眼]", "face/face_baiyan.gif");
        EMOTION_STATIC_FILE_MAP.put("[傲慢]", "face/face_aoman.gif");
        EMOTION_STATIC_FILE_MAP.put("[饥饿]", "face/face_jie.gif");
        EMOTION_STATIC_FILE_MAP.put("[困]", "face/face_kun.gif");
        EMOTION_STATIC_FILE_MAP.put("[惊恐]", "face/face_jingkong.gif");
        EMOTION_STATIC_FILE_MAP.put("[流汗]", "face/face_liuhan.gif");
        EMOTION_STATIC_FILE_MAP.put("[憨笑]", "face/face_hanxiao.gif");
        EMOTION_STATIC_FILE_MAP.put("[悠闲]", "face/face_youxian.gif");
        EMOTION_STATIC_FILE_MAP.put("[奋斗]", "face/face_fendou.gif");
        EMOTION_STATIC_FILE_MAP.put("[咒骂]", "face/face_zhouma.gif");
        EMOTION_STATIC_FILE_MAP.put("[疑问]", "face/face_yiwen.gif");
        EMOTION_STATIC_FILE_MAP.put("[嘘]", "face/face_xu.gif");
        EMOTION_STATIC_FILE_MAP.put("[晕]", "face/face_yun.gif");
        EMOTION_STATIC_FILE_MAP.put("[折磨]", "face/face_zhemo.gif");
        EMOTION_STATIC_FILE_MAP.put("[衰]", "face/face_shuai.gif");
        EMOTION_STATIC_FILE_MAP.put("[骷髅]", "face/face_kulou.gif");
        EMOTION_STATIC_FILE_MAP.put("[敲打]", "face/face_qiaoda.gif");
        EMOTION_STATIC_FILE_MAP.put("[再见]", "face/face_zaijian.gif");
        EMOTION_STATIC_FILE_MAP.put("[擦汗]", "face/face_cahan.gif");
        EMOTION_STATIC_FILE_MAP.put("[抠鼻]", "face/face_koubi.gif");
        EMOTION_STATIC_FILE_MAP.put("[鼓掌]", "face/face_guzhang.gif");
        EMOTION_STATIC_FILE_MAP.put("[糗大了]", "face/face_qiudale.gif");
        EMOTION_STATIC_FILE_MAP.put("[坏笑]", "face/face_huaixiao.gif");
        EMOTION_STATIC_FILE_MAP.put("[左哼哼]", "face/face_zuohengheng.gif");
        EMOTION_STATIC_FILE_MAP.put("[右哼哼]", "face/face_youhengheng.gif");
        EMOTION_STATIC_FILE_MAP.put("[哈欠]", "face/face_haqian.gif");
        EMOTION_STATIC_FILE_MAP.put("[鄙视]", "face/face_bishi.gif");
        EMOTION_STATIC_FILE_MAP.put("[委屈]", "face/face_weiqu.gif");
        EMOTION_STATIC_FILE_MAP.put("[快哭了]", "face/face_kuaikule.gif");
        EMOTION_STATIC_FILE_MAP.put("[阴险]", "face/face_yinxian.gif");
        EMOTION_STATIC_FILE_MAP.put("[亲亲]", "face/face_qinqin.gif");
        EMOTION_STATIC_FILE_MAP.put("[吓]", "face/face_xia.gif");
        EMOTION_STATIC_FILE_MAP.put("[可怜]", "face/face_kelian.gif");
        EMOTION_STATIC_FILE_MAP.put("[眨眼睛]", "face/face_zhayanjing.gif");
        EMOTION_STATIC_FILE_MAP.put("[笑哭]", "face/face_xiaoku.gif");
        EMOTION_STATIC_FILE_MAP.put("[doge]", "face/face_doge.gif");
        EMOTION_STATIC_FILE_MAP.put("[泪奔]", "face/face_leiben.gif");
        EMOTION_STATIC_FILE_MAP.put("[无奈]", "face/face_wunai.gif");
        EMOTION_STATIC_FILE_MAP.put("[托腮]", "face/face_tuosai.gif");
        EMOTION_STATIC_FILE_MAP.put("[卖萌]", "face/face_maimeng.gif");
        EMOTION_STATIC_FILE_MAP.put("[斜眼笑]", "face/face_xieyanxiao.gif");
        EMOTION_STATIC_FILE_MAP.put("[喷血]", "face/face_penxue.gif");
        EMOTION_STATIC_FILE_MAP.put("[惊喜]", "face/face_jingxi.gif");
        EMOTION_STATIC_FILE_MAP.put("[骚扰]", "face/face_saorao.gif");
        EMOTION_STATIC_FILE_MAP.put("[小纠结]", "face/face_xiaojiujie.gif");
        EMOTION_STATIC_FILE_MAP.put("[我最美]", "face/face_wozuimei.gif");
        EMOTION_STATIC_FILE_MAP.put("[加油必胜]", "face/face_jiayoubisheng.gif");
        EMOTION_STATIC_FILE_MAP.put("[加油抱抱]", "face/face_jiayoubaobao.gif");
        EMOTION_STATIC_FILE_MAP.put("[口罩护体]", "face/face_kouzhaohuti.gif");
        EMOTION_STATIC_FILE_MAP.put("[脑阔疼]", "face/face_naokuoteng.gif");
        EMOTION_STATIC_FILE_MAP.put("[沧桑]", "face/face_cangsang.gif");
        EMOTION_STATIC_FILE_MAP.put("[捂脸]", "face/face_wulian.gif");
        EMOTION_STATIC_FILE_MAP.put("[辣眼睛]", "face/face_layanjing.gif");
        EMOTION_STATIC_FILE_MAP.put("[哦哟]", "face/face_oyo.gif");
        EMOTION_STATIC_FILE_MAP.put("[秃头]", "face/face_tutou.gif");
        EMOTION_STATIC_FILE_MAP.put("[问号脸]", "face/face_wenhaolian.gif");
        EMOTION_STATIC_FILE_MAP.put("[暗中观察]", "face/face_anzhongguancha.gif");
        EMOTION_STATIC_FILE_MAP.put("[emm]", "face/face_emm.gif");
        EMOTION_STATIC_FILE_MAP.put("[吃瓜]", "face/face_chigua.gif");
        EMOTION_STATIC_FILE_MAP.put("[呵呵哒]", "face/face_heheda.gif");
        EMOTION_STATIC_FILE_MAP.put("[我酸了]", "face/face_wosuanle.gif");
        // Values keep the "face/" directory even for body_, hand_, thing_ and other names, so the
        // directory does not follow the name prefix: "[抱抱]" gives "face/body_baobao.gif".
        EMOTION_STATIC_FILE_MAP.put("[抱抱]", "face/body_baobao.gif");
        EMOTION_STATIC_FILE_MAP.put("[便便]", "face/body_bianbian.gif");
        EMOTION_STATIC_FILE_MAP.put("[示爱]", "face/thing_shiai.gif");
        EMOTION_STATIC_FILE_MAP.put("[爱心]", "face/body_xin.gif");
        EMOTION_STATIC_FILE_MAP.put("[心碎]", "face/body_xinsui.gif");
        EMOTION_STATIC_FILE_MAP.put("[玫瑰]", "face/flower_meigui.gif");
        EMOTION_STATIC_FILE_MAP.put("[凋谢]", "face/flower_diaoxie.gif");
        EMOTION_STATIC_FILE_MAP.put("[赞]", "face/hand_zan.gif");
        EMOTION_STATIC_FILE_MAP.put("[踩]", "face/hand_cai.gif");
        EMOTION_STATIC_FILE_MAP.put("[握手]", "face/hand_woshou.gif");
        EMOTION_STATIC_FILE_MAP.put("[胜利]", "face/hand_shengli.gif");
        EMOTION_STATIC_FILE_MAP.put("[抱拳]", "face/hand_baoquan.gif");
        EMOTION_STATIC_FILE_MAP.put("[勾引]", "face/hand_gouyin.gif");
        EMOTION_STATIC_FILE_MAP.put("[拳头]", "face/hand_quantou.gif");
        EMOTION_STATIC_FILE_MAP.put("[差劲]", "face/hand_chajin.gif");
        // "[爱你]" gives "face/hand_aini.gif", matching the hand_aini drawable in EMOTION_STATIC_MAP
        // rather than either of the emotion_aini drawables in the other two tables.
        EMOTION_STATIC_FILE_MAP.put("[爱你]", "face/hand_aini.gif");
        EMOTION_STATIC_FILE_MAP.put("[NO]", "face/hand_no.gif");
        EMOTION_STATIC_FILE_MAP.put("[OK]", "face/hand_ok.gif");
        EMOTION_STATIC_FILE_MAP.put("[猪头]", "face/animal_zhutou.gif");
        EMOTION_STATIC_FILE_MAP.put("[河蟹]", "face/animal_pangxie.gif");
        EMOTION_STATIC_FILE_MAP.put("[瓢虫]", "face/animal_piaochong.gif");
        EMOTION_STATIC_FILE_MAP.put("[青蛙]", "face/animal_qingwa.gif");
        EMOTION_STATIC_FILE_MAP.put("[熊猫]", "face/animal_xiongmao.gif");
        EMOTION_STATIC_FILE_MAP.put("[羊驼]", "face/animal_yangtuo.gif");
        EMOTION_STATIC_FILE_MAP.put("[幽灵]", "face/face_youling.gif");
        EMOTION_STATIC_FILE_MAP.put("[爱情]", "face/qq_aiqing.gif");
        EMOTION_STATIC_FILE_MAP.put("[飞吻]", "face/qq_feiwen.gif");
        EMOTION_STATIC_FILE_MAP.put("[跳跳]", "face/qq_tiaotiao.gif");
        EMOTION_STATIC_FILE_MAP.put("[发抖]", "face/qq_fadou.gif");
        EMOTION_STATIC_FILE_MAP.put("[怄火]", "face/qq_ouhuo.gif");
        EMOTION_STATIC_FILE_MAP.put("[转圈]", "face/qq_zhuanquan.gif");
        EMOTION_STATIC_FILE_MAP.put("[磕头]", "face/qq_ketou.gif");
        EMOTION_STATIC_FILE_MAP.put("[回头]", "face/qq_huitou.gif");
        EMOTION_STATIC_FILE_MAP.put("[跳绳]", "face/qq_tiaosheng.gif");
        EMOTION_STATIC_FILE_MAP.put("[挥手]", "face/qq_huishou.gif");
        EMOTION_STATIC_FILE_MAP.put("[激动]", "face/qq_jidong.gif");
        EMOTION_STATIC_FILE_MAP.put("[街舞]", "face/qq_jiewu.gif");
        EMOTION_STATIC_FILE_MAP.put("[献吻]", "face/qq_xianwen.gif");
        EMOTION_STATIC_FILE_MAP.put("[左太极]", "face/qq_zuotaiji.gif");
        EMOTION_STATIC_FILE_MAP.put("[右太极]", "face/qq_youtaiji.gif");
        EMOTION_STATIC_FILE_MAP.put("[棒棒糖]", "face/thing_bangbangtang.gif");
        EMOTION_STATIC_FILE_MAP.put("[包]", "face/thing_bao.gif");
        EMOTION_STATIC_FILE_MAP.put("[爆筋]", "face/thing_baojin.gif");
        EMOTION_STATIC_FILE_MAP.put("[鞭炮]", "face/thing_bianpao.gif");
        EMOTION_STATIC_FILE_MAP.put("[菜刀]", "face/thing_caidao.gif");
        EMOTION_STATIC_FILE_MAP.put("[茶]", "face/thing_cha.gif");
        EMOTION_STATIC_FILE_MAP.put("[钞票]", "face/thing_chaopiao.gif");
        EMOTION_STATIC_FILE_MAP.put("[面]", "face/thing_chimian.gif");
        EMOTION_STATIC_FILE_MAP.put("[蛋]", "face/thing_dan.gif");
        EMOTION_STATIC_FILE_MAP.put("[蛋糕]", "face/thing_dangao.gif");
        EMOTION_STATIC_FILE_MAP.put("[刀]", "face/thing_dao.gif");
        EMOTION_STATIC_FILE_MAP.put("[灯笼]", "face/thing_denglong.gif");
        EMOTION_STATIC_FILE_MAP.put("[电灯泡]", "face/thing_diandengpao.gif");
        // The key uses 發, as in EMOTION_STATIC_MAP, so a "[发财]" lookup, the spelling
        // EMOTION_STATIC_FORUM_MAP uses, returns null here rather than "face/thing_facai.gif".
        EMOTION_STATIC_FILE_MAP.put("[發财]", "face/thing_facai.gif");
        EMOTION_STATIC_FILE_MAP.put("[饭]", "face/thing_fan.gif");
        EMOTION_STATIC_FILE_MAP.put("[飞机]", "face/thing_feiji.gif");
        EMOTION_STATIC_FILE_MAP.put("[肥皂]", "face/thing_feizao.gif");
        EMOTION_STATIC_FILE_MAP.put("[风车]", "face/thing_fengche.gif");
        EMOTION_STATIC_FILE_MAP.put("[喝彩]", "face/thing_hecai.gif");
        EMOTION_STATIC_FILE_MAP.put("[喝奶]", "face/thing_henai.gif");
        EMOTION_STATIC_FILE_MAP.put("[红包]", "face/thing_hongbao.gif");
        EMOTION_STATIC_FILE_MAP.put("[戒指]", "face/thing_jiezhi.gif");
        EMOTION_STATIC_FILE_MAP.put("[菊花]", "face/thing_juhua.gif");
        EMOTION_STATIC_FILE_MAP.put("[咖啡]", "face/thing_kafei.gif");
        EMOTION_STATIC_FILE_MAP.put("[K歌]", "face/thing_kge.gif");
        EMOTION_STATIC_FILE_MAP.put("[篮球]", "face/thing_lanqiu.gif");
        EMOTION_STATIC_FILE_MAP.put("[礼物]", "face/thing_liwu.gif");
        EMOTION_STATIC_FILE_MAP.put("[闹钟]", "face/thing_naozhong.gif");
        EMOTION_STATIC_FILE_MAP.put("[啤酒]", "face/thing_pijiu.gif");
        EMOTION_STATIC_FILE_MAP.put("[乒乓]", "face/thing_pingpang.gif");
        EMOTION_STATIC_FILE_MAP.put("[汽车]", "face/thing_qiche.gif");
        EMOTION_STATIC_FILE_MAP.put("[祈祷]", "face/thing_qidao.gif");
        EMOTION_STATIC_FILE_MAP.put("[气球]", "face/thing_qiqiu.gif");
        EMOTION_STATIC_FILE_MAP.put("[沙发]", "face/thing_shafa.gif");
        EMOTION_STATIC_FILE_MAP.put("[闪电]", "face/thing_shandian.gif");
        EMOTION_STATIC_FILE_MAP.put("[手枪]", "face/thing_shouqiang.gif");
        EMOTION_STATIC_FILE_MAP.put("[帅]", "face/thing_shuai.gif");
        EMOTION_STATIC_FILE_MAP.put("[双喜]", "face/thing_shuangxi.gif");
        EMOTION_STATIC_FILE_MAP.put("[卫生纸]", "face/thing_weishengzhi.gif");
        EMOTION_STATIC_FILE_MAP.put("[香蕉]", "face/thing_xiangjiao.gif");
        EMOTION_STATIC_FILE_MAP.put("[西瓜]", "face/thing_xigua.gif");
        EMOTION_STATIC_FILE_MAP.put("[邮件]", "face/thing_xin.gif");
        EMOTION_STATIC_FILE_MAP.put("[阴天]", "face/thing_yintian.gif");
        EMOTION_STATIC_FILE_MAP.put("[下雨]", "face/thing_xiayu.gif");
        EMOTION_STATIC_FILE_MAP.put("[太阳]", "face/thing_taiyang.gif");
        EMOTION_STATIC_FILE_MAP.put("[月亮]", "face/thing_yueliang.gif");
        EMOTION_STATIC_FILE_MAP.put("[雨伞]", "face/thing_yusan.gif");
        EMOTION_STATIC_FILE_MAP.put("[炸弹]", "face/thing_zhadan.gif");
        EMOTION_STATIC_FILE_MAP.put("[足球]", "face/thing_zuqiu.gif");
        EMOTION_STATIC_FILE_MAP.put("[药丸]", "face/thing_yaowan.gif");
        EMOTION_STATIC_FILE_MAP.put("[太南了]", "face/thing_tainanle.gif");
        EMOTION_STATIC_FILE_MAP.put("[火车头]", "face/train_chetou.gif");
        EMOTION_STATIC_FILE_MAP.put("[火车厢]", "face/train_chexiang.gif");
        EMOTION_STATIC_FILE_MAP.put("[火车尾]", "face/train_chewei.gif");
        EMOTION_STATIC_FILE_MAP.put("[拜托]", "face/xiong_baituo.gif");
        EMOTION_STATIC_FILE_MAP.put("[吃]", "face/xiong_chi.gif");
        EMOTION_STATIC_FILE_MAP.put("[点赞]", "face/xiong_dianzan.gif");
        EMOTION_STATIC_FILE_MAP.put("[托脸]", "face/xiong_tuolian.gif");
        EMOTION_STATIC_FILE_MAP.put("[无聊]", "face/xiong_wuliao.gif");
        EMOTION_STATIC_FILE_MAP.put("[飙泪]", "face/nv_biaolei.gif");
        EMOTION_STATIC_FILE_MAP.put("[我不看]", "face/nv_wobukan.gif");
        EMOTION_STATIC_FILE_MAP.put("[送花]", "face/duck_songhua.gif");
        EMOTION_STATIC_FILE_MAP.put("[害怕]", "face/duck_haipa.gif");
        // Last entry, bringing the total to 187 paths, the same count as EMOTION_STATIC_MAP. The
        // static block ends here, and once class initialization completes, the Java memory model
        // makes all four filled tables visible to every thread that reads the fields.
        EMOTION_STATIC_FILE_MAP.put("[花痴]", "face/duck_huachi.gif");
    }
}
