/*
 * Holds drawable resource IDs as public static final int constants, used wherever an image or
 * background is set by ID, for example with setImageResource or ContextCompat.getDrawable. Each
 * field is a constant variable initialised with a literal, so Java copies the number into every
 * class that reads it. A class built against an older set of values keeps those older numbers
 * until it is rebuilt. Because all fields are int, type checking does not stop a drawable ID from
 * being passed where a color or dimen ID is expected.
 */
package com.pelriza.mapvr_ui674;

/**
 * The class is final and its constructor is private, so nothing can instantiate or extend it. It
 * has no instance state and acts only as a namespace for the constants below.
 */
public final class R$drawable {
  public static final int app_clear=0x7f080100;
  public static final int app_jubao=0x7f080101;
  public static final int app_undo=0x7f080102;
  /**
   * beidou1 to beidou3 form a numbered triple. galileo, glonass, gps, irnss, qzss, sbas, unknown,
   * satellite_default and satellite_state follow the same 1, 2, 3 pattern further down. Here the
   * values of each triple happen to be consecutive (0x7f080105, 0x7f080106, 0x7f080107), but every
   * field is an independent constant. Selecting one from a number therefore needs an explicit
   * mapping, such as an array of the three constants or a switch, rather than adding an offset to
   * the first ID.
   */
  public static final int beidou1=0x7f080105;
  public static final int beidou2=0x7f080106;
  public static final int beidou3=0x7f080107;
  public static final int bg_buy_vip=0x7f080108;
  /**
   * bg_checked_product and bg_unchecked_product are separate constants. Showing a selected or
   * unselected look means passing one ID or the other, because this class holds no selection
   * state. The same applies to bg_dialog_vip, bg_dialog_vip_1 and bg_dialog_vip_2, which are three
   * unrelated IDs linked only by their names.
   */
  public static final int bg_checked_product=0x7f080109;
  public static final int bg_dialog_vip=0x7f08010a;
  public static final int bg_dialog_vip_1=0x7f08010b;
  public static final int bg_dialog_vip_2=0x7f08010c;
  public static final int bg_input=0x7f08010d;
  public static final int bg_login=0x7f08010e;
  public static final int bg_product=0x7f08010f;
  public static final int bg_setting_top=0x7f080110;
  public static final int bg_tab=0x7f080111;
  public static final int bg_trans_shape=0x7f080112;
  public static final int bg_unchecked_product=0x7f080113;
  public static final int bg_view_tab=0x7f080114;
  public static final int bg_vip=0x7f080115;
  public static final int bg_vip_ad=0x7f080116;
  public static final int bg_vip_top=0x7f080117;
  public static final int bg_welcome=0x7f080118;
  public static final int border_shape_24df55=0x7f080119;
  public static final int celiang4=0x7f080130;
  public static final int cesu=0x7f080131;
  public static final int checkbox_button=0x7f080132;
  /**
   * Trailing numbers in names such as chexiao6, chexiao_3, fangda_2, fangda_3, qingkong_1 and
   * qingkong_2 are part of the identifier only. They carry no relation to the stored values and no
   * ordering between the entries.
   */
  public static final int chexiao6=0x7f080133;
  public static final int chexiao_3=0x7f080134;
  public static final int circle_speed_current=0x7f080135;
  public static final int circle_speed_max=0x7f080136;
  public static final int compass_background=0x7f080137;
  public static final int daohang_6=0x7f080138;
  public static final int dialog_bg_submit=0x7f08013e;
  public static final int dialog_close=0x7f08013f;
  public static final int dialog_vip=0x7f080140;
  public static final int ditie_2=0x7f080141;
  public static final int divider_horizontal=0x7f080142;
  public static final int divider_sousuo=0x7f080143;
  public static final int fangda_2=0x7f080196;
  public static final int fangda_3=0x7f080197;
  public static final int fenxiang_2=0x7f080198;
  public static final int galileo1=0x7f080199;
  public static final int galileo2=0x7f08019a;
  public static final int galileo3=0x7f08019b;
  public static final int get_mylocation=0x7f08019c;
  public static final int glonass1=0x7f08019d;
  public static final int glonass2=0x7f08019e;
  public static final int glonass3=0x7f08019f;
  public static final int gongjiaoche_1=0x7f0801a0;
  public static final int gongju=0x7f0801a1;
  public static final int gps1=0x7f0801a2;
  public static final int gps2=0x7f0801a3;
  public static final int gps3=0x7f0801a4;
  public static final int guanyu_6=0x7f0801a5;
  public static final int guonei4=0x7f0801a6;
  /**
   * guonei4, guonei4_checked and guonei4_selectable are three distinct IDs with three distinct
   * values, and guowai5 has the same three forms below. Changing which of the three a view
   * receives changes which drawable resource it loads, so each call site decides the look by the
   * constant it names.
   */
  public static final int guonei4_checked=0x7f0801a7;
  public static final int guonei4_selectable=0x7f0801a8;
  public static final int guowai5=0x7f0801a9;
  public static final int guowai5_checked=0x7f0801aa;
  public static final int guowai5_selectable=0x7f0801ab;
  public static final int horline=0x7f0801ac;
  public static final int huiyuan10=0x7f0801ad;
  public static final int ic_3d=0x7f0801ae;
  public static final int ic_3d2=0x7f0801af;
  public static final int ic_3d3=0x7f0801b0;
  public static final int ic_area_celiang=0x7f0801b1;
  public static final int ic_arrow_left=0x7f0801b2;
  public static final int ic_arrow_left_white=0x7f0801b3;
  public static final int ic_arrow_solid_down=0x7f0801b4;
  public static final int ic_arrow_solid_up=0x7f0801b5;
  public static final int ic_celiang=0x7f0801b6;
  public static final int ic_cesu=0x7f0801b7;
  public static final int ic_circle=0x7f0801b8;
  public static final int ic_close=0x7f0801ba;
  public static final int ic_compass=0x7f0801bb;
  public static final int ic_cursor_search=0x7f0801bc;
  public static final int ic_daohang=0x7f0801bd;
  public static final int ic_demostic=0x7f0801be;
  public static final int ic_didian=0x7f0801bf;
  public static final int ic_dingwei=0x7f0801c0;
  public static final int ic_dingwei2=0x7f0801c1;
  public static final int ic_distance_celiang=0x7f0801c2;
  public static final int ic_ditu_4=0x7f0801c3;
  public static final int ic_fangda=0x7f0801c4;
  public static final int ic_foreign=0x7f0801c5;
  public static final int ic_huangguan=0x7f0801c6;
  public static final int ic_huangguan3=0x7f0801c7;
  /**
   * ic_jiejing and ic_jiejing_unchecked form a pair, as do ic_live_checked/ic_live_white and
   * ic_search_checked/ic_search_white further down. Each member of a pair has its own value, so
   * toggling a view between the two looks means setting the other constant each time.
   */
  public static final int ic_jiejing=0x7f0801c8;
  public static final int ic_jiejing_unchecked=0x7f0801c9;
  public static final int ic_jingdian3=0x7f0801ca;
  public static final int ic_launcher_background=0x7f0801cc;
  public static final int ic_live_checked=0x7f0801cd;
  public static final int ic_live_white=0x7f0801ce;
  public static final int ic_lukuang_fill=0x7f0801cf;
  public static final int ic_me=0x7f0801d3;
  public static final int ic_search_checked=0x7f0801d9;
  public static final int ic_search_white=0x7f0801da;
  public static final int ic_shezhi=0x7f0801db;
  public static final int ic_street_scape=0x7f0801dc;
  public static final int ic_suoxiao=0x7f0801dd;
  public static final int ic_touxiang=0x7f0801de;
  public static final int ic_tuceng=0x7f0801df;
  public static final int ic_tuichudenglu=0x7f0801e0;
  public static final int ic_view=0x7f0801e1;
  public static final int ic_vip1=0x7f0801e2;
  public static final int ic_vip6=0x7f0801e3;
  public static final int ic_vip_desc_fangda=0x7f0801e4;
  public static final int ic_vip_desc_guonei=0x7f0801e5;
  public static final int ic_vip_desc_luopan=0x7f0801e6;
  public static final int ic_vip_desc_vr=0x7f0801e7;
  public static final int ic_vip_desc_weixing=0x7f0801e8;
  public static final int ic_vip_desc_world=0x7f0801e9;
  public static final int ic_vip_desc_zhibo=0x7f0801ea;
  public static final int ic_vr=0x7f0801eb;
  public static final int ic_vr4=0x7f0801ec;
  /**
   * ic_weixuanzhong, ic_weixuanzhong2, ic_xuanzhong3 and ic_xuanzhong_fangkuan are four separate
   * IDs. The numeric suffixes distinguish names only and do not select among them by value.
   */
  public static final int ic_weixuanzhong=0x7f0801ed;
  public static final int ic_weixuanzhong2=0x7f0801ee;
  public static final int ic_xuanzhong3=0x7f0801ef;
  public static final int ic_xuanzhong_fangkuan=0x7f0801f0;
  public static final int ic_xunhuan2=0x7f0801f1;
  public static final int ic_zhibo15=0x7f0801f2;
  public static final int icon_streetview=0x7f0801f3;
  public static final int img_about_us=0x7f0801f4;
  public static final int img_ad1=0x7f0801f5;
  public static final int img_ad2=0x7f0801f6;
  public static final int img_agreement=0x7f0801f7;
  public static final int img_arrow_back=0x7f0801f8;
  public static final int img_arrow_left=0x7f0801f9;
  public static final int img_arrow_right=0x7f0801fa;
  public static final int img_back_white=0x7f0801fb;
  public static final int img_backfeed=0x7f0801fc;
  public static final int img_baidu=0x7f0801fd;
  public static final int img_cancel_account=0x7f0801fe;
  /**
   * img_checked and img_uncheck (further down) are a separate pair from the ic_ entries above.
   * They have their own values, so a view using one pair does not pick up changes made to the
   * other.
   */
  public static final int img_checked=0x7f0801ff;
  public static final int img_circle=0x7f080200;
  public static final int img_dialog_close=0x7f080201;
  public static final int img_didian=0x7f080202;
  public static final int img_exit_login=0x7f080203;
  public static final int img_fangda=0x7f080204;
  public static final int img_free_logo=0x7f080205;
  public static final int img_gaode=0x7f080206;
  public static final int img_guonei=0x7f080207;
  public static final int img_guowai=0x7f080208;
  public static final int img_my_location=0x7f080209;
  public static final int img_no_data_tip=0x7f08020a;
  public static final int img_portrait=0x7f08020b;
  public static final int img_privacy=0x7f08020c;
  public static final int img_share=0x7f08020d;
  public static final int img_sousuo=0x7f08020e;
  public static final int img_suoxiao=0x7f08020f;
  public static final int img_tengxun=0x7f080210;
  public static final int img_touxiang=0x7f080211;
  public static final int img_tuceng=0x7f080212;
  public static final int img_uncheck=0x7f080213;
  public static final int img_vip_logo=0x7f080214;
  public static final int img_weixin=0x7f080215;
  public static final int img_zhifubao=0x7f080216;
  public static final int irnss1=0x7f080217;
  public static final int irnss2=0x7f080218;
  public static final int irnss3=0x7f080219;
  public static final int jiaozhun2=0x7f08021a;
  public static final int leida_1=0x7f08021b;
  public static final int line_gradienter=0x7f08021c;
  public static final int luop_bg=0x7f08021e;
  public static final int luopan=0x7f08021f;
  public static final int lup_bg_zhen=0x7f080220;
  public static final int oval_content_background=0x7f080265;
  public static final int planimetering_dot_icon=0x7f08026b;
  public static final int play_start_focus=0x7f08026c;
  public static final int qingkong_1=0x7f08026d;
  public static final int qingkong_2=0x7f08026e;
  public static final int qzss1=0x7f08026f;
  public static final int qzss2=0x7f080270;
  public static final int qzss3=0x7f080271;
  public static final int radar_bg=0x7f080272;
  public static final int radar_bg_selector=0x7f080273;
  public static final int radar_bottom_bg=0x7f080274;
  /**
   * route_survey_current_dot_map and route_survey_dot_map are distinct IDs. Marking one point
   * differently from the rest means using the first constant for that point and the second for the
   * others.
   */
  public static final int route_survey_current_dot_map=0x7f0802a4;
  public static final int route_survey_dot_map=0x7f0802a5;
  public static final int satellite_background=0x7f0802a6;
  public static final int satellite_background2=0x7f0802a7;
  /**
   * satellite_bds, satellite_glonass, satellite_gps and satellite_other each have a matching
   * _type_icon entry with its own value. Code that shows both drawables for one group needs both
   * constants, because neither can be derived from the other.
   */
  public static final int satellite_bds=0x7f0802a8;
  public static final int satellite_bds_type_icon=0x7f0802a9;
  public static final int satellite_center_point=0x7f0802aa;
  /**
   * satellite_default1 to satellite_default3 and satellite_state1 to satellite_state3 are two more
   * numbered triples with consecutive values. Like the triples above, they are separate constants
   * and are reached by name or by an explicit mapping.
   */
  public static final int satellite_default1=0x7f0802ab;
  public static final int satellite_default2=0x7f0802ac;
  public static final int satellite_default3=0x7f0802ad;
  public static final int satellite_glonass=0x7f0802ae;
  public static final int satellite_glonass_type_icon=0x7f0802af;
  public static final int satellite_gps=0x7f0802b0;
  public static final int satellite_gps_type_icon=0x7f0802b1;
  public static final int satellite_icon=0x7f0802b2;
  public static final int satellite_other=0x7f0802b3;
  public static final int satellite_other_type_icon=0x7f0802b4;
  public static final int satellite_state1=0x7f0802b5;
  public static final int satellite_state2=0x7f0802b6;
  public static final int satellite_state3=0x7f0802b7;
  public static final int sbas1=0x7f0802b8;
  public static final int sbas2=0x7f0802b9;
  public static final int sbas3=0x7f0802ba;
  /**
   * sdt_close and sdt_open are a pair of separate IDs. Switching between them is done by passing
   * the other constant, since no state is kept here.
   */
  public static final int sdt_close=0x7f0802bd;
  public static final int sdt_open=0x7f0802be;
  public static final int shoudiantong6=0x7f0802bf;
  /**
   * The six spiritlevel_ entries each have their own ID. Names ending in s, such as
   * spiritlevel_circleimgs and spiritlevel_horbgs, are still single int constants like every other
   * field.
   */
  public static final int spiritlevel_bgimg_hor_left=0x7f0802c0;
  public static final int spiritlevel_bgimg_hor_top=0x7f0802c1;
  public static final int spiritlevel_circleimgs=0x7f0802c2;
  public static final int spiritlevel_dotposition2=0x7f0802c3;
  public static final int spiritlevel_horbgs=0x7f0802c4;
  public static final int spiritlevel_imgdot_hors=0x7f0802c5;
  public static final int suoxiao_3=0x7f0802c6;
  public static final int tab_button_background=0x7f0802c7;
  /**
   * unknown1 to unknown3 form another numbered triple. unknown_national_flag is a separate
   * constant with its own value and is not part of that triple.
   */
  public static final int unknown1=0x7f0802cb;
  public static final int unknown2=0x7f0802cc;
  public static final int unknown3=0x7f0802cd;
  public static final int unknown_national_flag=0x7f0802ce;
  public static final int verline=0x7f0802d1;
  public static final int vip_ad=0x7f0802ef;
  public static final int weixing=0x7f0802f0;
  public static final int weizhi=0x7f0802f1;
  /**
   * The yckj_ block holds 115 constants whose values run consecutively from 0x7f080319 to
   * 0x7f08038b. They are ordered by name, not by the trailing number: yckj_acmzfod92 comes first,
   * yckj_agbkom12 second and yckj_ajquva0 third. The trailing number is therefore not an offset
   * from the first ID. Code that needs the entry for a given number has to name the constant
   * directly or map the number to it explicitly.
   */
  public static final int yckj_acmzfod92=0x7f080319;
  public static final int yckj_agbkom12=0x7f08031a;
  public static final int yckj_ajquva0=0x7f08031b;
  public static final int yckj_alvfomc64=0x7f08031c;
  public static final int yckj_aqccntc71=0x7f08031d;
  public static final int yckj_asnwpnc65=0x7f08031e;
  public static final int yckj_bdxqund91=0x7f08031f;
  public static final int yckj_bhncywc74=0x7f080320;
  public static final int yckj_bvxylx23=0x7f080321;
  public static final int yckj_cbrrife109=0x7f080322;
  public static final int yckj_coqpqd3=0x7f080323;
  public static final int yckj_dakknde107=0x7f080324;
  public static final int yckj_dccqtf5=0x7f080325;
  public static final int yckj_ddmwodd81=0x7f080326;
  public static final int yckj_djsrftd97=0x7f080327;
  public static final int yckj_dkuyyee108=0x7f080328;
  public static final int yckj_ebgsnhe111=0x7f080329;
  public static final int yckj_egkpxj9=0x7f08032a;
  public static final int yckj_elvnnyc76=0x7f08032b;
  public static final int yckj_epxeehb33=0x7f08032c;
  public static final int yckj_fsxbws18=0x7f08032d;
  public static final int yckj_gcoigvb47=0x7f08032e;
  public static final int yckj_gefyrqc68=0x7f08032f;
  public static final int yckj_gfwixmb38=0x7f080330;
  public static final int yckj_glntlo14=0x7f080331;
  public static final int yckj_gszcxqd94=0x7f080332;
  public static final int yckj_gzmcug6=0x7f080333;
  public static final int yckj_hdueayd102=0x7f080334;
  public static final int yckj_hrnmseb30=0x7f080335;
  public static final int yckj_huffkgd84=0x7f080336;
  public static final int yckj_icsngic60=0x7f080337;
  public static final int yckj_ifhtvkc62=0x7f080338;
  public static final int yckj_igsjitb45=0x7f080339;
  public static final int yckj_ilrszgb32=0x7f08033a;
  public static final int yckj_inffmud98=0x7f08033b;
  public static final int yckj_ivkjiyb50=0x7f08033c;
  public static final int yckj_jrjpibc53=0x7f08033d;
  public static final int yckj_jsfqfkd88=0x7f08033e;
  public static final int yckj_jvylaje113=0x7f08033f;
  public static final int yckj_jxukkfb31=0x7f080340;
  public static final int yckj_kaithq16=0x7f080341;
  public static final int yckj_kdnjslb37=0x7f080342;
  public static final int yckj_kknjxoc66=0x7f080343;
  public static final int yckj_kyoeezd103=0x7f080344;
  public static final int yckj_kypvgrb43=0x7f080345;
  public static final int yckj_liywbzc77=0x7f080346;
  public static final int yckj_lkwxxae104=0x7f080347;
  public static final int yckj_lphsjv21=0x7f080348;
  public static final int yckj_mkmgtrd95=0x7f080349;
  public static final int yckj_mpjncxb49=0x7f08034a;
  public static final int yckj_mrgdvh7=0x7f08034b;
  public static final int yckj_mtqxvcc54=0x7f08034c;
  public static final int yckj_nsavxc2=0x7f08034d;
  public static final int yckj_ntnfbac52=0x7f08034e;
  public static final int yckj_nvfqky24=0x7f08034f;
  public static final int yckj_obqftvc73=0x7f080350;
  public static final int yckj_oclhkb1=0x7f080351;
  public static final int yckj_ofqoduc72=0x7f080352;
  public static final int yckj_onkrlfd83=0x7f080353;
  public static final int yckj_ovjhyrc69=0x7f080354;
  public static final int yckj_oxtklcb28=0x7f080355;
  public static final int yckj_pexnmu20=0x7f080356;
  public static final int yckj_pgmcgpc67=0x7f080357;
  public static final int yckj_pvegit19=0x7f080358;
  public static final int yckj_pzwsxlc63=0x7f080359;
  public static final int yckj_qckpvib34=0x7f08035a;
  public static final int yckj_qdbgmjb35=0x7f08035b;
  public static final int yckj_qdeask10=0x7f08035c;
  public static final int yckj_qeqvyce106=0x7f08035d;
  public static final int yckj_qsofdjd87=0x7f08035e;
  public static final int yckj_quzypn13=0x7f08035f;
  public static final int yckj_qxgezi8=0x7f080360;
  public static final int yckj_rdswtwd100=0x7f080361;
  public static final int yckj_rggqze4=0x7f080362;
  public static final int yckj_rzaiksc70=0x7f080363;
  public static final int yckj_sguygpd93=0x7f080364;
  public static final int yckj_sosdixd101=0x7f080365;
  public static final int yckj_stehaqb42=0x7f080366;
  public static final int yckj_tatmyke114=0x7f080367;
  public static final int yckj_trvrjmd90=0x7f080368;
  public static final int yckj_tsngjdc55=0x7f080369;
  public static final int yckj_tvyktub46=0x7f08036a;
  public static final int yckj_twcwwbd79=0x7f08036b;
  public static final int yckj_ukictgc58=0x7f08036c;
  public static final int yckj_ursyrsb44=0x7f08036d;
  public static final int yckj_urxomie112=0x7f08036e;
  public static final int yckj_uskqtw22=0x7f08036f;
  public static final int yckj_uvmpkld89=0x7f080370;
  public static final int yckj_uwkhhdb29=0x7f080371;
  public static final int yckj_uzrbiob40=0x7f080372;
  public static final int yckj_vikvlad78=0x7f080373;
  public static final int yckj_vjozobe105=0x7f080374;
  public static final int yckj_vkzfjwb48=0x7f080375;
  public static final int yckj_vlyyxid86=0x7f080376;
  public static final int yckj_volambb27=0x7f080377;
  public static final int yckj_vyujxge110=0x7f080378;
  public static final int yckj_wbjenr17=0x7f080379;
  public static final int yckj_wbqdssd96=0x7f08037a;
  public static final int yckj_wfnowed82=0x7f08037b;
  public static final int yckj_wgobkkb36=0x7f08037c;
  public static final int yckj_winfxhd85=0x7f08037d;
  public static final int yckj_wnyztab26=0x7f08037e;
  public static final int yckj_wojlrhc59=0x7f08037f;
  public static final int yckj_wpgvlxc75=0x7f080380;
  public static final int yckj_xcdvlfc57=0x7f080381;
  public static final int yckj_xeirljc61=0x7f080382;
  public static final int yckj_xoeogec56=0x7f080383;
  public static final int yckj_xrwqnl11=0x7f080384;
  public static final int yckj_xtdddz25=0x7f080385;
  public static final int yckj_yeqnlnb39=0x7f080386;
  public static final int yckj_yshuvvd99=0x7f080387;
  public static final int yckj_zmfcfp15=0x7f080388;
  public static final int yckj_zorlxzb51=0x7f080389;
  public static final int yckj_ztkcppb41=0x7f08038a;
  /**
   * This is the last entry of the yckj_ block, at 0x7f08038b. The next value, 0x7f08038c, belongs
   * to yijianfankuji6, so the numbers alone do not show where the block ends; only the name prefix
   * does.
   */
  public static final int yckj_zvqwwcd80=0x7f08038b;
  public static final int yijianfankuji6=0x7f08038c;
  public static final int yinsizhengce5=0x7f08038d;
  public static final int yonghuxieyi5=0x7f08038e;
  public static final int yueqiu2=0x7f08038f;
  public static final int zhinanzhen3=0x7f080390;
  public static final int zhuxiao5=0x7f080391;
  /**
   * The private constructor means no instance can be created. Every member is static and final.
   */
  private R$drawable() {}
}
