-- Schema of the land-registration database (H2 in Oracle mode). Run at every start; each
-- statement creates only what is missing.

-- Platform tables
-- Tables of the platform stand-in (users, organs, roles, workflows, attachments, signatures,
-- print templates), of the real-estate exchange database stand-in (qz_*, s_zd_dldm) and the
-- certificate holders' qualification numbers (tbl_zgzh). Each statement creates only what is missing.

-- Users, organs, roles --------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS pf_user (
    user_id VARCHAR(50) NOT NULL PRIMARY KEY,
    user_name VARCHAR(100),
    login_name VARCHAR(100),
    organ_id VARCHAR(50),
    dwdm VARCHAR(50),
    user_sign BLOB
);
CREATE TABLE IF NOT EXISTS pf_organ (
    organ_id VARCHAR(50) NOT NULL PRIMARY KEY,
    organ_name VARCHAR(200),
    short_name VARCHAR(100),
    manager VARCHAR(100),
    dwdm VARCHAR(50)
);
CREATE TABLE IF NOT EXISTS pf_role (
    role_id VARCHAR(50) NOT NULL PRIMARY KEY,
    role_name VARCHAR(100)
);
CREATE TABLE IF NOT EXISTS pf_user_role (
    user_id VARCHAR(50) NOT NULL,
    role_id VARCHAR(50) NOT NULL,
    PRIMARY KEY (user_id, role_id)
);
-- Function codes a role may use in a system resource.
CREATE TABLE IF NOT EXISTS pf_resource_fun (
    resource_id VARCHAR(50) NOT NULL,
    role_id VARCHAR(50) NOT NULL,
    fun_code VARCHAR(100) NOT NULL,
    PRIMARY KEY (resource_id, role_id, fun_code)
);
CREATE TABLE IF NOT EXISTS pf_business (
    business_id VARCHAR(50) NOT NULL PRIMARY KEY,
    business_name VARCHAR(200)
);

-- Workflows --------------------------------------------------------------------------------------
-- remark names the kind of project the workflow handles (e.g. the registration type).
CREATE TABLE IF NOT EXISTS pf_workflow_definition (
    workflow_definition_id VARCHAR(50) NOT NULL PRIMARY KEY,
    workflow_name VARCHAR(200),
    remark VARCHAR(200),
    business_id VARCHAR(50),
    time_limit INTEGER
);
-- One step of a workflow definition, activity_desc is the step's note the hooks branch on
-- (申请, 地籍调查, 经办, 审核, 批准 ...), the step with the lowest activity_order starts an instance.
CREATE TABLE IF NOT EXISTS pf_activity_definition (
    activity_definition_id VARCHAR(50) NOT NULL PRIMARY KEY,
    workflow_definition_id VARCHAR(50),
    activity_name VARCHAR(200),
    activity_desc VARCHAR(2000),
    cnqx VARCHAR(2000),
    time_limit INTEGER,
    activity_order INTEGER
);
-- workflow_state: 0 running, 1 finished.
CREATE TABLE IF NOT EXISTS pf_workflow_instance (
    workflow_instance_id VARCHAR(50) NOT NULL PRIMARY KEY,
    workflow_instance_name VARCHAR(500),
    workflow_definition_id VARCHAR(50),
    pro_id VARCHAR(50),
    remark VARCHAR(2000),
    create_user VARCHAR(100),
    create_time TIMESTAMP,
    finish_time TIMESTAMP,
    workflow_state INTEGER,
    time_limit INTEGER,
    region_code VARCHAR(50)
);
-- A task of an instance, activity_state: 0 open, 1 done.
CREATE TABLE IF NOT EXISTS pf_activity (
    activity_id VARCHAR(50) NOT NULL PRIMARY KEY,
    workflow_instance_id VARCHAR(50),
    activity_definition_id VARCHAR(50),
    activity_name VARCHAR(200),
    user_id VARCHAR(100),
    begin_time TIMESTAMP,
    finish_time TIMESTAMP,
    activity_state INTEGER
);
-- Global variables of an instance.
CREATE TABLE IF NOT EXISTS pf_instance_var (
    workflow_instance_id VARCHAR(50) NOT NULL,
    var_name VARCHAR(100) NOT NULL,
    var_value VARCHAR(4000),
    PRIMARY KEY (workflow_instance_id, var_name)
);

-- Attachments, signatures, print templates -------------------------------------------------------
-- node_name is the folder (material name) an attachment is filed under.
CREATE SEQUENCE IF NOT EXISTS pf_file_seq START WITH 1;
CREATE TABLE IF NOT EXISTS pf_file (
    file_id INTEGER NOT NULL PRIMARY KEY,
    pro_id VARCHAR(50),
    node_name VARCHAR(200),
    node_desc VARCHAR(2000),
    file_name VARCHAR(500),
    file_content BLOB,
    upload_time TIMESTAMP
);
CREATE TABLE IF NOT EXISTS pf_usersign (
    sign_id VARCHAR(50) NOT NULL PRIMARY KEY,
    sign_name VARCHAR(100),
    sign_date TIMESTAMP,
    sign_pic BLOB,
    sign_type VARCHAR(50),
    pro_id VARCHAR(50)
);
CREATE TABLE IF NOT EXISTS pf_form_definition (
    form_definition_code VARCHAR(100) NOT NULL PRIMARY KEY,
    form_name VARCHAR(200),
    form_print BLOB
);

-- Qualification numbers of users (EditZGZH) ------------------------------------------------------
CREATE TABLE IF NOT EXISTS tbl_zgzh (
    user_name VARCHAR(100) NOT NULL PRIMARY KEY,
    zgzh VARCHAR(200)
);

-- Real-estate exchange database ------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS qz_ywxx (
    ywh VARCHAR(50) NOT NULL,
    djlx VARCHAR(100),
    djxl VARCHAR(100),
    ywly VARCHAR(20),
    ywmc VARCHAR(200),
    ywzt VARCHAR(20),
    xzqdm VARCHAR(20),
    xzqmc VARCHAR(100),
    slh VARCHAR(100),
    qlxz VARCHAR(50),
    djsj TIMESTAMP,
    kssj TIMESTAMP,
    jssj TIMESTAMP,
    djjgmc VARCHAR(200),
    djyy VARCHAR(500),
    bz VARCHAR(2000)
);
CREATE TABLE IF NOT EXISTS qz_zd (
    bdcdybh VARCHAR(50),
    bdcdyh VARCHAR(50),
    ywh VARCHAR(50),
    djh VARCHAR(50),
    dj VARCHAR(50),
    jg DOUBLE,
    jzmd DOUBLE,
    jzxg DOUBLE,
    mjdw VARCHAR(20),
    qllx VARCHAR(50),
    qlsdfs VARCHAR(50),
    qlxz VARCHAR(50),
    rjl DOUBLE,
    yt VARCHAR(100),
    zdlb VARCHAR(50),
    zdmj DOUBLE,
    zdszb VARCHAR(500),
    zdszd VARCHAR(500),
    zdszn VARCHAR(500),
    zdszx VARCHAR(500),
    zdtzm VARCHAR(50),
    zl VARCHAR(500)
);
-- Ownership rights of housing businesses.
CREATE TABLE IF NOT EXISTS qz_fdcq (
    qlbh VARCHAR(50) NOT NULL,
    ywh VARCHAR(50),
    bdcdyh VARCHAR(50),
    bdcdybh VARCHAR(50),
    bz VARCHAR(4000),
    dytdmj DOUBLE,
    fttdmj DOUBLE,
    tdsyqssj TIMESTAMP,
    tdsyjssj TIMESTAMP,
    ycqzh VARCHAR(2000)
);
-- Ownership rights of cadastral businesses.
CREATE TABLE IF NOT EXISTS qz_fdcq1 (
    qlbh VARCHAR(50) NOT NULL,
    ywh VARCHAR(50),
    bdcdyh VARCHAR(50),
    bdcdybh VARCHAR(50),
    bz VARCHAR(4000),
    dytdmj DOUBLE,
    fttdmj DOUBLE,
    tdsyqssj TIMESTAMP,
    tdsyjssj TIMESTAMP,
    ycqzh VARCHAR(2000)
);
CREATE TABLE IF NOT EXISTS qz_h (
    bdcdybh VARCHAR(50),
    bdcdyh VARCHAR(50),
    ywh VARCHAR(50),
    zrzh VARCHAR(50),
    shbw VARCHAR(50),
    zl VARCHAR(500),
    tdyt VARCHAR(50),
    scjzmj DOUBLE,
    dytdmj DOUBLE,
    fttdmj DOUBLE
);
CREATE TABLE IF NOT EXISTS qz_zrz (
    bdcdyh VARCHAR(50),
    ywh VARCHAR(50),
    zrzh VARCHAR(50),
    zl VARCHAR(500)
);
CREATE TABLE IF NOT EXISTS qz_qlr (
    qlrbh VARCHAR(50) NOT NULL,
    qlbh VARCHAR(50),
    bdcdybh VARCHAR(50),
    qlrmc VARCHAR(500),
    qlrlb VARCHAR(10),
    qlrlx VARCHAR(20),
    zjzl VARCHAR(20),
    zjh VARCHAR(100),
    gj VARCHAR(20),
    hjszss VARCHAR(20),
    sxh VARCHAR(20),
    sfczr VARCHAR(10),
    gyfs VARCHAR(10),
    dh VARCHAR(100)
);
CREATE TABLE IF NOT EXISTS qz_cfdj (
    qlbh VARCHAR(50) NOT NULL,
    ywh VARCHAR(50),
    bdcdybh VARCHAR(50),
    cflx VARCHAR(50),
    cfwh VARCHAR(200),
    cfjg VARCHAR(500),
    cfqssj TIMESTAMP,
    cfjssj TIMESTAMP,
    ycqzh VARCHAR(2000),
    bz VARCHAR(4000),
    jfdbr VARCHAR(100),
    jfdjsj TIMESTAMP,
    jfjg VARCHAR(500),
    jfwh VARCHAR(200),
    jfywh VARCHAR(50),
    yywh VARCHAR(50)
);
CREATE TABLE IF NOT EXISTS qz_dyaq (
    qlbh VARCHAR(50) NOT NULL,
    ywh VARCHAR(50),
    bdcdybh VARCHAR(50),
    bdbzzqse DOUBLE,
    dyr VARCHAR(500),
    dybdclx VARCHAR(10),
    dyfs VARCHAR(10),
    zwlxqssj TIMESTAMP,
    zwlxjssj TIMESTAMP,
    pgjg DOUBLE,
    ycqzh VARCHAR(2000),
    bz VARCHAR(4000),
    qt VARCHAR(4000),
    jezl VARCHAR(10)
);
CREATE TABLE IF NOT EXISTS qz_ygdj (
    qlbh VARCHAR(50) NOT NULL,
    ywh VARCHAR(50),
    bdcdybh VARCHAR(50),
    bdczl VARCHAR(500),
    ywr VARCHAR(500),
    ygdjzl VARCHAR(50),
    jzmj DOUBLE,
    tdsyqr VARCHAR(500),
    szc VARCHAR(50),
    zcs VARCHAR(50)
);
CREATE TABLE IF NOT EXISTS qz_yydj (
    qlbh VARCHAR(50) NOT NULL,
    ywh VARCHAR(50),
    bdcdybh VARCHAR(50),
    yysx VARCHAR(2000),
    zxyydbr VARCHAR(100),
    zxyydjsj TIMESTAMP,
    zxyyywh VARCHAR(50),
    zxyyyy VARCHAR(2000)
);
CREATE TABLE IF NOT EXISTS qz_jsydsyq (
    qlbh VARCHAR(50) NOT NULL,
    ywh VARCHAR(50),
    bdcdybh VARCHAR(50),
    djh VARCHAR(50),
    qllx VARCHAR(50),
    qdjg DOUBLE,
    syqmj DOUBLE,
    syqqssj TIMESTAMP,
    syqjssj TIMESTAMP,
    bz VARCHAR(4000),
    ycqzh VARCHAR(2000)
);
CREATE TABLE IF NOT EXISTS qz_tdsyq (
    qlbh VARCHAR(50) NOT NULL,
    ywh VARCHAR(50),
    bdcdybh VARCHAR(50),
    djh VARCHAR(50),
    mjdw VARCHAR(20),
    jsydmj DOUBLE,
    cdmj DOUBLE,
    gdmj DOUBLE,
    ldmj DOUBLE,
    nydmj VARCHAR(50),
    qtnydmj DOUBLE,
    wlydmj DOUBLE,
    qllx VARCHAR(50),
    bz VARCHAR(4000),
    ycqzh VARCHAR(2000)
);
CREATE TABLE IF NOT EXISTS qz_spxx (
    id VARCHAR(50) NOT NULL PRIMARY KEY,
    ywh VARCHAR(50),
    ywly VARCHAR(20),
    spjd VARCHAR(20),
    spr VARCHAR(100),
    spsj TIMESTAMP,
    spyj VARCHAR(4000)
);
CREATE TABLE IF NOT EXISTS qz_lxzdb (
    lxmc VARCHAR(50) NOT NULL,
    ylxdm VARCHAR(100),
    ylxmc VARCHAR(200),
    xlxdm VARCHAR(100),
    xlxmc VARCHAR(200)
);
CREATE TABLE IF NOT EXISTS s_zd_dldm (
    dm VARCHAR(50) NOT NULL,
    mc VARCHAR(200)
);

-- Numbering tables and sequences (BH, TDZHBH, DelTdzh)

-- One sequence per number series of BHDAO; createSq_*/dropSq_* reset a series (drop, then create).
CREATE SEQUENCE IF NOT EXISTS sq_sjdbhid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_gytdsyzid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_jttdsyzbhid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_jttdsuzbhid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_txqlzmsbhid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_djkbhid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_ghkbhid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_fgzbhid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_zxbhid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_sqbbhid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_spbbhid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_zsgsbhid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_zsxl START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_bsm START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_resetbh START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_dlz START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_zdlz START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_gytdsyz_bggr START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_txqlzms_bggr START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_gytdsyzid_dw START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_jttdsyzbhid_dw START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_jttdsuzbhid_dw START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_txqlzmsbhid_dw START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_gytdsyzid_bgdw START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_cfjfbh START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_ggbhid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_zjzsbh START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE IF NOT EXISTS sq_zjzsbh_jy START WITH 1 INCREMENT BY 1;

-- Certificate number counters per unit (dwdm) and certificate kind (zstype), TDZHBHDAO.getBHID.
CREATE TABLE IF NOT EXISTS tbl_tdzhbh (
    dwdm VARCHAR(50) NOT NULL,
    zstype VARCHAR(50) NOT NULL,
    maxval INTEGER DEFAULT 0,
    minval INTEGER DEFAULT 0,
    PRIMARY KEY (dwdm, zstype)
);

-- Certificate numbers freed by deleted projects.
CREATE TABLE IF NOT EXISTS tbl_deltdzh (
    id VARCHAR(50) PRIMARY KEY,
    projectid VARCHAR(50),
    tdzh VARCHAR(200),
    zslx VARCHAR(50),
    dwdm VARCHAR(50),
    scr VARCHAR(100),
    scrq VARCHAR(30)
);

-- Parcel tables: cadastral survey (zd_*), ownership parcels (qszd_*), parcel maps, map sheets,
-- units, shared parcels, old/new parcel numbers, district lookup.

-- 地籍调查表(基本信息); qsrq/zzrq are read as java.sql.Date by getZDDJDCBInfo
CREATE TABLE IF NOT EXISTS tbl_zd_djdcb (
  djh VARCHAR(50),
  bdcdyh VARCHAR(50),
  uniqueid VARCHAR(50),
  dj VARCHAR(20),
  blc VARCHAR(20),
  sztfh VARCHAR(200),
  tdzl VARCHAR(500),
  yt VARCHAR(100),
  qsxz VARCHAR(50),
  syqlx VARCHAR(50),
  qslx VARCHAR(50),
  qlsdfs VARCHAR(50),
  mjdw VARCHAR(20),
  fzmj DECIMAL(18,4),
  scmj DECIMAL(18,4),
  qdjg DECIMAL(18,4),
  jzmd DECIMAL(18,4),
  jzxg DECIMAL(18,4),
  jzrjl DECIMAL(18,4),
  zdszb VARCHAR(200),
  zdszd VARCHAR(200),
  zdszn VARCHAR(200),
  zdszx VARCHAR(200),
  qsrq DATE,
  zzrq DATE
);

-- 宗地权属调查表
CREATE TABLE IF NOT EXISTS tbl_zd_qsdc (
  dcbh VARCHAR(50),
  djh VARCHAR(50),
  dclx VARCHAR(50),
  dcrq DATE,
  dcy VARCHAR(100),
  qsdcjs VARCHAR(4000),
  djkzjs VARCHAR(4000),
  kzrq DATE,
  kzy VARCHAR(100),
  dcshyj VARCHAR(4000),
  dcshr VARCHAR(100),
  dcshrq DATE,
  sm VARCHAR(4000),
  gysyqqh VARCHAR(200)
);

-- 宗地权利人表
CREATE TABLE IF NOT EXISTS tbl_zdqlr (
  djh VARCHAR(50),
  qlrmc VARCHAR(500),
  tdzh VARCHAR(100),
  projectid VARCHAR(50),
  qlrxz VARCHAR(100),
  sfzmtype VARCHAR(50),
  sfzmnum VARCHAR(100),
  txdz VARCHAR(500),
  lxdh VARCHAR(100)
);


-- 抵押宗地信息
CREATE TABLE IF NOT EXISTS tbl_zd_dyzdxx (
  id VARCHAR(50),
  djh VARCHAR(50),
  dydkh VARCHAR(50),
  qlr VARCHAR(500),
  tdzl VARCHAR(500),
  tdzh VARCHAR(100),
  tdyt VARCHAR(100),
  txzh VARCHAR(100),
  dymj DECIMAL(18,4),
  dwdm VARCHAR(50),
  zsstate VARCHAR(10),
  islogout VARCHAR(10)
);

-- 界址标示表
CREATE TABLE IF NOT EXISTS tbl_zd_jzbsb (
  djh VARCHAR(50),
  xh INTEGER,
  jzdh VARCHAR(50),
  jblx VARCHAR(50),
  jzxlb VARCHAR(50),
  jzxwz VARCHAR(50),
  jzjj DECIMAL(18,4),
  sm VARCHAR(500)
);

-- 宗界表
CREATE TABLE IF NOT EXISTS tbl_zd_zjb (
  djh VARCHAR(50),
  xh INTEGER,
  qdh VARCHAR(50),
  zjdh VARCHAR(50),
  zdh VARCHAR(50),
  lzdjh VARCHAR(50),
  lzqlr VARCHAR(500),
  zjrq VARCHAR(20)
);

-- 宗地图 (image is the picture)
CREATE TABLE IF NOT EXISTS tbl_zdt (
  djh VARCHAR(50),
  uniqueid VARCHAR(50),
  tfh VARCHAR(200),
  image BLOB
);

-- 所有权宗地调查表
CREATE TABLE IF NOT EXISTS tbl_qszd_djdcb (
  djh VARCHAR(50),
  uniqueid VARCHAR(50),
  dcbh VARCHAR(50),
  qlrmc VARCHAR(500),
  qlrxz VARCHAR(100),
  tdzl VARCHAR(500),
  qsxz VARCHAR(50),
  syqlx VARCHAR(50),
  yt VARCHAR(100),
  th VARCHAR(200),
  zdmj DECIMAL(18,4)
);

-- 所有权宗地界址标示表
CREATE TABLE IF NOT EXISTS tbl_qszd_jzbsb (
  djh VARCHAR(50),
  xh INTEGER,
  jzdh VARCHAR(50),
  jblx VARCHAR(50),
  jzxlb VARCHAR(50),
  jzxwz VARCHAR(50),
  jzjj DECIMAL(18,4),
  sm VARCHAR(500)
);

-- 所有权宗地面积(按地类)
CREATE TABLE IF NOT EXISTS tbl_qszd_zdmj (
  djh VARCHAR(50),
  xh INTEGER,
  dlbm VARCHAR(20),
  dlmc VARCHAR(100),
  mj DECIMAL(18,4)
);

-- 接幅图: map sheets per unit and the code of each scale (blcdm) used in GIS layer names
CREATE TABLE IF NOT EXISTS tbl_jft (
  jfdm VARCHAR(50),
  dwdm VARCHAR(50),
  dwmc VARCHAR(200),
  blc VARCHAR(20),
  blcdm VARCHAR(20)
);

-- 接幅图参数: code length (dmcd) per unit level (dwjbdm); sfdq = '1' marks the level in use
CREATE TABLE IF NOT EXISTS tbl_jft_cs (
  dwjbdm INTEGER,
  dmcd INTEGER,
  sfdq VARCHAR(1)
);
-- The unit level in use (sfdq = '1'): the township, whose code is the first 9 digits of a parcel
-- number (6 of the county, 3 of the township; the block adds 3 more). Put in only when empty.
INSERT INTO tbl_jft_cs (dwjbdm, dmcd, sfdq) SELECT 3, 9, '1' FROM dual WHERE NOT EXISTS (SELECT 1 FROM tbl_jft_cs);

-- 单位信息
CREATE TABLE IF NOT EXISTS tbl_dwxx (
  dwdm VARCHAR(50),
  dwmc VARCHAR(200),
  dwjbdm INTEGER,
  sjdwdm VARCHAR(50)
);

-- 共有宗地(归档)
CREATE TABLE IF NOT EXISTS tbl_gd (
  projectid VARCHAR(50),
  gddate VARCHAR(20),
  zslx VARCHAR(50),
  username VARCHAR(100),
  archiveprojectid VARCHAR(50)
);

-- 宗地地号对照表: dh 新地号, olddh 原地号
CREATE TABLE IF NOT EXISTS tbl_zddzb (
  id VARCHAR(50),
  dh VARCHAR(50),
  olddh VARCHAR(50),
  bz VARCHAR(500)
);

-- 行政区内的乡镇(单位代码、坐落)
CREATE TABLE IF NOT EXISTS tbl_xzq (
  dwdm VARCHAR(50),
  dwmc VARCHAR(200),
  zl VARCHAR(500),
  xzq VARCHAR(200)
);

-- Form tables: projects, application (SQB) / approval (SPB) / receipt (SJD) forms and their
-- configuration. Columns carry the value objects' property names.

CREATE TABLE IF NOT EXISTS tbl_project (
    bdcdyh VARCHAR2(500),
    bdczh VARCHAR2(500),
    beginTime DATE,
    bz VARCHAR2(4000),
    creater VARCHAR2(500),
    djh VARCHAR2(500),
    djlx VARCHAR2(500),
    dwdm VARCHAR2(500),
    endTime DATE,
    issb VARCHAR2(500),
    projectId VARCHAR2(500) PRIMARY KEY,
    projectName VARCHAR2(500),
    qlr VARCHAR2(500),
    qsxz VARCHAR2(500),
    sqlx VARCHAR2(500),
    tdzh VARCHAR2(500),
    tdzl VARCHAR2(500),
    wdid VARCHAR2(500),
    yt VARCHAR2(500),
    zzrq VARCHAR2(500)
);

CREATE TABLE IF NOT EXISTS tbl_sqb (
    bdcdyh VARCHAR2(500),
    bsm NUMBER(10),
    cxqx VARCHAR2(500),
    djh VARCHAR2(500),
    dwdm VARCHAR2(500),
    dyje VARCHAR2(500),
    dyksrq VARCHAR2(500),
    dymj VARCHAR2(500),
    ftmj NUMBER(18,4),
    hth VARCHAR2(500),
    isdlz VARCHAR2(500),
    iszx VARCHAR2(500),
    jfh VARCHAR2(500),
    oldDjh VARCHAR2(500),
    projectId VARCHAR2(500) PRIMARY KEY,
    qsxz VARCHAR2(500),
    rf1 VARCHAR2(500),
    rf1_dwmc VARCHAR2(500),
    rf1_dwxz VARCHAR2(500),
    rf1_lxdh VARCHAR2(500),
    rf1_sfzmnum VARCHAR2(500),
    rf1_sfzmtype VARCHAR2(500),
    rf2 VARCHAR2(500),
    rf2_dwmc VARCHAR2(500),
    rf2_sfzmnum VARCHAR2(500),
    rf2_sfzmtype VARCHAR2(500),
    rmzf VARCHAR2(500),
    sqlx VARCHAR2(500),
    sqsbh VARCHAR2(500),
    syqlx VARCHAR2(500),
    syqmj NUMBER(18,4),
    tdjg VARCHAR2(500),
    th VARCHAR2(500),
    txjs VARCHAR2(4000),
    txmj NUMBER(18,4),
    txqllx VARCHAR2(500),
    yt VARCHAR2(500),
    zbdczh VARCHAR2(500),
    zdmj VARCHAR2(500),
    zl VARCHAR2(500),
    ztdzh VARCHAR2(500),
    zzrq VARCHAR2(500)
);

CREATE TABLE IF NOT EXISTS zd_qssp (
    bdczh VARCHAR2(500),
    cd NUMBER(18,4),
    csyj VARCHAR2(4000),
    cxqx VARCHAR2(500),
    czfs VARCHAR2(500),
    dcbh VARCHAR2(500),
    djh VARCHAR2(500),
    djkId VARCHAR2(500),
    dwdm VARCHAR2(500),
    dyje VARCHAR2(500),
    dyksrq VARCHAR2(500),
    dymj NUMBER(18,4),
    fgzid VARCHAR2(500),
    ftmj NUMBER(18,4),
    gd NUMBER(18,4),
    ggyd NUMBER(18,4),
    gkyd NUMBER(18,4),
    iszx VARCHAR2(500),
    jbntmj VARCHAR2(500),
    jbr VARCHAR2(500),
    jbrq DATE,
    js VARCHAR2(4000),
    jtyd NUMBER(18,4),
    jzmd NUMBER(18,4),
    jzrjl NUMBER(18,4),
    jzwlx VARCHAR2(500),
    jzwzdmj NUMBER(18,4),
    jzxg NUMBER(18,4),
    ld NUMBER(18,4),
    projectId VARCHAR2(500) PRIMARY KEY,
    pzr VARCHAR2(500),
    pzrq DATE,
    pzyj VARCHAR2(4000),
    qdjg VARCHAR2(500),
    qlslqk VARCHAR2(4000),
    qsly VARCHAR2(500),
    qsrq VARCHAR2(500),
    qsxz VARCHAR2(500),
    qtyd NUMBER(18,4),
    rf1_dwmc VARCHAR2(500),
    rf1_dwxz VARCHAR2(500),
    rf1_lxdh VARCHAR2(500),
    rf1_sfzmnum VARCHAR2(500),
    rf1_sfzmtype VARCHAR2(500),
    rf1_txdz VARCHAR2(500),
    rf1_yb VARCHAR2(500),
    rf2_dwmc VARCHAR2(500),
    rf2_dwxz VARCHAR2(500),
    rf2_sfzmnum VARCHAR2(500),
    rf2_sfzmtype VARCHAR2(500),
    sbjzwqs VARCHAR2(4000),
    scr VARCHAR2(500),
    scrq VARCHAR2(500),
    sfyd NUMBER(18,4),
    shr VARCHAR2(500),
    shrq DATE,
    shyj VARCHAR2(4000),
    spbh VARCHAR2(500),
    sqlx VARCHAR2(500),
    syqlx VARCHAR2(500),
    syqmj NUMBER(18,4),
    syqx VARCHAR2(500),
    syyd NUMBER(18,4),
    tdjg VARCHAR2(500),
    tdzh VARCHAR2(500),
    th VARCHAR2(500),
    tsyd NUMBER(18,4),
    txjs VARCHAR2(4000),
    txmj NUMBER(18,4),
    txql VARCHAR2(500),
    txqllx VARCHAR2(500),
    xbnr VARCHAR2(4000),
    yd NUMBER(18,4),
    yt VARCHAR2(500),
    ytxmj NUMBER(18,4),
    zbdczh VARCHAR2(500),
    zdmj VARCHAR2(500),
    zl VARCHAR2(500),
    ztdzh VARCHAR2(500),
    zxtxmj NUMBER(18,4),
    zzrq VARCHAR2(500),
    zzyd NUMBER(18,4)
);

CREATE TABLE IF NOT EXISTS tbl_sjd (
    bh VARCHAR2(500),
    bsm NUMBER(10),
    fcjjh VARCHAR2(500),
    lxdh VARCHAR2(500),
    projectId VARCHAR2(500) PRIMARY KEY,
    sqlx VARCHAR2(500),
    sqr VARCHAR2(500),
    zl VARCHAR2(500),
    djh VARCHAR2(500),
    sjr VARCHAR2(500),
    sjrq DATE,
    bz VARCHAR2(4000)
);

CREATE TABLE IF NOT EXISTS tbl_sjdcl (
    clId VARCHAR2(500) PRIMARY KEY,
    projectId VARCHAR2(500),
    clmc VARCHAR2(500),
    cllx VARCHAR2(500),
    fs NUMBER(10),
    ys NUMBER(10),
    xh NUMBER(10),
    bz VARCHAR2(4000)
);

CREATE TABLE IF NOT EXISTS tbl_sjdcllist (
    clnum VARCHAR2(500),
    sjdcl VARCHAR2(500),
    id NUMBER(10) PRIMARY KEY,
    sjlx VARCHAR2(500),
    xh NUMBER(10)
);

CREATE TABLE IF NOT EXISTS tbl_sheetinfo (
    djkxbnr VARCHAR2(4000),
    id NUMBER(10) PRIMARY KEY,
    js VARCHAR2(4000),
    spbcsyj VARCHAR2(4000),
    spbpzyj VARCHAR2(4000),
    spbshyj VARCHAR2(4000),
    sqlx VARCHAR2(500)
);

CREATE TABLE IF NOT EXISTS tbl_prorelation (
    bgProjectId VARCHAR2(500),
    djh VARCHAR2(500),
    djlx VARCHAR2(500),
    fzrq VARCHAR2(500),
    projectId VARCHAR2(500),
    qlr VARCHAR2(500),
    tdzh VARCHAR2(500),
    yprojectId VARCHAR2(500),
    yqlr VARCHAR2(500),
    ytdzh VARCHAR2(500)
);

CREATE TABLE IF NOT EXISTS tbl_limitfield (
    id NUMBER(10) PRIMARY KEY,
    projecttype VARCHAR2(500),
    nodeid VARCHAR2(500),
    tablename VARCHAR2(500),
    fieldname VARCHAR2(500),
    fieldtitle VARCHAR2(500),
    limitcontent VARCHAR2(4000)
);

CREATE TABLE IF NOT EXISTS tbl_newprojectcheck (
    checkCode VARCHAR2(500),
    id NUMBER(10) PRIMARY KEY,
    djlx VARCHAR2(500),
    workFlowId VARCHAR2(500),
    checkName VARCHAR2(500),
    xh NUMBER(10)
);

CREATE TABLE IF NOT EXISTS tbl_bgdjgrpz (
    pzkey VARCHAR2(500),
    pzxx VARCHAR2(500),
    pzvalue VARCHAR2(500),
    xh NUMBER(10)
);

-- Certificate tables: the state-owned land use certificate (GYTDSYZ), the collective land use
-- (JTTDSYZ) and ownership (JTTDSUZ) certificates, the other-rights certificate (TXQLZMS), the
-- legacy certificates (OldGYTDSYZ), the certificate notes (TDZJS), the remark certificate (YSZM),
-- the mortgage level of a certificate (ZSDYLEVEL) and the link between land and real-estate
-- certificates (Tddj_BdcRelation). Columns are the properties of the value objects; dates the
-- code handles as text ('yyyy-mm-dd') stay VARCHAR. A certificate row is keyed by projectid: the
-- project id, or for a co-owner's certificate the co-owner's id (tbl_gy.gyid) with the project id
-- in bz.

CREATE TABLE IF NOT EXISTS tbl_gytdsyz (
    projectid  VARCHAR(50),
    tdzh       VARCHAR(200),
    qlr        VARCHAR(500),
    zl         VARCHAR(500),
    djh        VARCHAR(100),
    th         VARCHAR(200),
    yt         VARCHAR(200),
    qdjg       VARCHAR(100),
    syqlx      VARCHAR(100),
    zzrq       VARCHAR(50),
    syqmj      DOUBLE PRECISION,
    dymj       DOUBLE PRECISION,
    ftmj       DOUBLE PRECISION,
    fzrq       VARCHAR(50),
    dwdm       VARCHAR(50),
    islogout   INTEGER,
    rmzf       VARCHAR(200),
    olddata    INTEGER,
    isprinted  INTEGER,
    bz         VARCHAR(2000),
    zsno       VARCHAR(100),
    djbhpic    VARCHAR(500),
    zsstate    VARCHAR(50),
    zxwh       VARCHAR(200),
    olddjh     VARCHAR(100),
    jfh        VARCHAR(100),
    issd       VARCHAR(10),
    sdyy       VARCHAR(1000),
    sdr        VARCHAR(100),
    sdsj       VARCHAR(50)
);
CREATE INDEX IF NOT EXISTS idx_gytdsyz_projectid ON tbl_gytdsyz (projectid);
CREATE INDEX IF NOT EXISTS idx_gytdsyz_tdzh ON tbl_gytdsyz (tdzh);
CREATE INDEX IF NOT EXISTS idx_gytdsyz_bz ON tbl_gytdsyz (bz);

CREATE TABLE IF NOT EXISTS tbl_jttdsyz (
    projectid  VARCHAR(50),
    tdzh       VARCHAR(200),
    qlr        VARCHAR(500),
    syqr       VARCHAR(500),
    zl         VARCHAR(500),
    djh        VARCHAR(100),
    th         VARCHAR(200),
    yt         VARCHAR(200),
    qdjg       VARCHAR(100),
    syqlx      VARCHAR(100),
    zzrq       VARCHAR(50),
    syqmj      DOUBLE PRECISION,
    dymj       DOUBLE PRECISION,
    ftmj       DOUBLE PRECISION,
    fzrq       VARCHAR(50),
    dwdm       VARCHAR(50),
    islogout   INTEGER,
    isprinted  INTEGER,
    rmzf       VARCHAR(200),
    bz         VARCHAR(2000),
    djbhpic    VARCHAR(500),
    zsstate    VARCHAR(50)
);
CREATE INDEX IF NOT EXISTS idx_jttdsyz_projectid ON tbl_jttdsyz (projectid);
CREATE INDEX IF NOT EXISTS idx_jttdsyz_tdzh ON tbl_jttdsyz (tdzh);

CREATE TABLE IF NOT EXISTS tbl_jttdsuz (
    projectid  VARCHAR(50),
    tdzh       VARCHAR(200),
    qlr        VARCHAR(500),
    syqr       VARCHAR(500),
    zl         VARCHAR(500),
    djh        VARCHAR(100),
    th         VARCHAR(200),
    syqmj      DOUBLE PRECISION,
    tdzmj      DOUBLE PRECISION,
    ftmj       DOUBLE PRECISION,
    fzrq       VARCHAR(50),
    dwdm       VARCHAR(50),
    islogout   INTEGER,
    isprinted  INTEGER,
    bz         VARCHAR(2000),
    zsstate    VARCHAR(50)
);
CREATE INDEX IF NOT EXISTS idx_jttdsuz_projectid ON tbl_jttdsuz (projectid);
CREATE INDEX IF NOT EXISTS idx_jttdsuz_tdzh ON tbl_jttdsuz (tdzh);

CREATE TABLE IF NOT EXISTS tbl_txqlzms (
    projectid  VARCHAR(50),
    tdzh       VARCHAR(200),
    ztdzh      VARCHAR(1000),
    qlr        VARCHAR(500),
    ywr        VARCHAR(500),
    zl         VARCHAR(500),
    djh        VARCHAR(100),
    th         VARCHAR(200),
    yt         VARCHAR(200),
    qsxz       VARCHAR(100),
    syqlx      VARCHAR(100),
    syqmj      DOUBLE PRECISION,
    ftmj       DOUBLE PRECISION,
    dymj       DOUBLE PRECISION,
    dyje       VARCHAR(100),
    txql       VARCHAR(500),
    qlsx       VARCHAR(100),
    cxqx       VARCHAR(200),
    sdrq       VARCHAR(50),
    fzrq       VARCHAR(50),
    dwdm       VARCHAR(50),
    islogout   INTEGER,
    isprinted  INTEGER,
    isbdc      VARCHAR(10),
    fcjjh      VARCHAR(100),
    bz         VARCHAR(2000),
    djbhpic    VARCHAR(500),
    zsstate    VARCHAR(50)
);
CREATE INDEX IF NOT EXISTS idx_txqlzms_projectid ON tbl_txqlzms (projectid);
CREATE INDEX IF NOT EXISTS idx_txqlzms_tdzh ON tbl_txqlzms (tdzh);

-- Certificates of the old system, brought over on request (zrbz 1 = taken over).
CREATE TABLE IF NOT EXISTS tbl_oldgytdsyz (
    gytdsyzbh  INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,
    tdzh       VARCHAR(200),
    syz        VARCHAR(500),
    zl         VARCHAR(500),
    djh        VARCHAR(100),
    th         VARCHAR(200),
    yt         VARCHAR(200),
    syqlx      VARCHAR(100),
    syqmj      DOUBLE PRECISION,
    fzrq       VARCHAR(50),
    zrbz       INTEGER
);

CREATE TABLE IF NOT EXISTS tbl_tdzjs (
    tdzjsid    INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,
    projectid  VARCHAR(50),
    tdzh       VARCHAR(200),
    js         VARCHAR(4000),
    jsdate     VARCHAR(50)
);
CREATE INDEX IF NOT EXISTS idx_tdzjs_projectid ON tbl_tdzjs (projectid);
CREATE INDEX IF NOT EXISTS idx_tdzjs_tdzh ON tbl_tdzjs (tdzh);

-- type 0 = remark certificate; isjc 0/1 = registered/released; yprojectid = the project whose
-- remark a release project lifts.
CREATE TABLE IF NOT EXISTS tbl_yszm (
    projectid  VARCHAR(50),
    yprojectid VARCHAR(50),
    tdzh       VARCHAR(200),
    bdcqzh     VARCHAR(200),
    qlr        VARCHAR(500),
    zl         VARCHAR(500),
    syqlx      VARCHAR(100),
    djrq       VARCHAR(50),
    jcrq       VARCHAR(50),
    isjc       INTEGER,
    type       INTEGER,
    bz         VARCHAR(2000)
);
CREATE INDEX IF NOT EXISTS idx_yszm_projectid ON tbl_yszm (projectid);

CREATE TABLE IF NOT EXISTS tbl_zsdylevel (
    zs         VARCHAR(200) PRIMARY KEY,
    dylevel    INTEGER
);

-- islogout 1 = the real-estate certificate is cancelled.
CREATE TABLE IF NOT EXISTS tddj_bdcrelation (
    tddjproid  VARCHAR(50),
    tddjtdzh   VARCHAR(200),
    bdcproid   VARCHAR(50),
    bdcbdcqzh  VARCHAR(200),
    bdcdyh     VARCHAR(100),
    djh        VARCHAR(100),
    qlr        VARCHAR(500),
    ywr        VARCHAR(500),
    zl         VARCHAR(500),
    zslx       VARCHAR(50),
    fzrq       VARCHAR(50),
    islogout   INTEGER
);
CREATE INDEX IF NOT EXISTS idx_bdcrelation_tddjproid ON tddj_bdcrelation (tddjproid);
CREATE INDEX IF NOT EXISTS idx_bdcrelation_tddjtdzh ON tddj_bdcrelation (tddjtdzh);

-- SplitCard tables: split certificates (FGZ) and split info (FGINFO), their locks, the parcel
-- lock, the allocation card (GHK), the co-ownership card (GYQDJK) and the registration card (DJK)
-- with its detail rows (DJKXB). Columns are the properties of the value objects; dates the code
-- handles as text stay VARCHAR. Integer keys of the cards are identity columns.

CREATE TABLE IF NOT EXISTS tbl_fgz (
    fgzid      VARCHAR(50) PRIMARY KEY,
    projectid  VARCHAR(50),
    fgzh       VARCHAR(200),
    fgzxh      INTEGER,
    qlr        VARCHAR(500),
    zl         VARCHAR(500),
    djh        VARCHAR(100),
    yt         VARCHAR(200),
    zzrq       VARCHAR(50),
    dymj       DOUBLE PRECISION,
    ftmj       DOUBLE PRECISION,
    fzrq       VARCHAR(50),
    rf2_dwmc   VARCHAR(500),
    jzmj       DOUBLE PRECISION,
    ishz       INTEGER,
    sh         VARCHAR(100),
    lzh        VARCHAR(100),
    dyh        VARCHAR(100),
    hfzh       VARCHAR(200),
    dwdm       VARCHAR(50),
    syqlx      VARCHAR(100),
    isprinted  INTEGER,
    olddjh     VARCHAR(100),
    isexcel    INTEGER,
    bdcdyh     VARCHAR(100),
    bdcdybh    VARCHAR(100),
    housetype  VARCHAR(50),
    isbdc      VARCHAR(10),
    fgzmj      DOUBLE PRECISION,
    gylx       VARCHAR(50)
);
CREATE INDEX IF NOT EXISTS idx_fgz_projectid ON tbl_fgz (projectid);
CREATE INDEX IF NOT EXISTS idx_fgz_fgzh ON tbl_fgz (fgzh);

CREATE TABLE IF NOT EXISTS tbl_fginfo (
    projectid  VARCHAR(50) PRIMARY KEY,
    yprojectid VARCHAR(50),
    fgtype     VARCHAR(200),
    ztdzh      VARCHAR(500),
    djh        VARCHAR(100),
    zl         VARCHAR(500),
    qlr        VARCHAR(500),
    zdmj       VARCHAR(50),
    th         VARCHAR(200),
    yt         VARCHAR(200),
    zzrq       VARCHAR(50),
    fgmj       DOUBLE PRECISION
);
CREATE INDEX IF NOT EXISTS idx_fginfo_yprojectid ON tbl_fginfo (yprojectid);

CREATE TABLE IF NOT EXISTS tbl_fgzlock (
    lockid     VARCHAR(50) PRIMARY KEY,
    fgzh       VARCHAR(200),
    islock     INTEGER,
    lockdate   TIMESTAMP,
    locker     VARCHAR(100),
    unlockdate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tbl_zdlock (
    lockid     VARCHAR(50) PRIMARY KEY,
    djh        VARCHAR(100),
    locker     VARCHAR(100),
    lockdate   TIMESTAMP,
    unlockdate TIMESTAMP,
    islock     INTEGER,
    qlr        VARCHAR(500),
    zl         VARCHAR(500),
    lockyy     VARCHAR(1000)
);

CREATE TABLE IF NOT EXISTS tbl_ghk (
    ghkid      INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,
    projectid  VARCHAR(50),
    qlr        VARCHAR(500),
    dwxz       VARCHAR(100),
    txdz       VARCHAR(500),
    rq         VARCHAR(50),
    djh        VARCHAR(100),
    th         VARCHAR(200),
    zl         VARCHAR(500),
    qsxz       VARCHAR(100),
    yt         VARCHAR(200),
    mj         DOUBLE PRECISION,
    jbr        VARCHAR(100),
    ghkh       VARCHAR(100),
    sfzmtype   VARCHAR(100),
    islogout   INTEGER,
    dwdm       VARCHAR(50),
    sfzmnum    VARCHAR(100),
    tdzh       VARCHAR(200),
    syqlx      VARCHAR(100),
    olddjh     VARCHAR(100)
);
CREATE INDEX IF NOT EXISTS idx_ghk_projectid ON tbl_ghk (projectid);
CREATE INDEX IF NOT EXISTS idx_ghk_tdzh ON tbl_ghk (tdzh);

CREATE TABLE IF NOT EXISTS tbl_gyqdjk (
    gyqdjkid   INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,
    projectid  VARCHAR(50),
    rq         VARCHAR(50),
    djh        VARCHAR(100),
    zdmj       VARCHAR(50),
    qlr        VARCHAR(500),
    dwxz       VARCHAR(100),
    sfzmtype   VARCHAR(100),
    sfzmnum    VARCHAR(100),
    yt         VARCHAR(200),
    tdqlmj     DOUBLE PRECISION,
    dymj       DOUBLE PRECISION,
    ftmj       DOUBLE PRECISION,
    qdjg       VARCHAR(100),
    jzwlx      VARCHAR(100),
    jzwzdmj    DOUBLE PRECISION,
    sbjzwqs    VARCHAR(100),
    spbh       VARCHAR(100),
    ghkh       VARCHAR(100),
    tdzh       VARCHAR(200),
    jbr        VARCHAR(100),
    shr        VARCHAR(100),
    islogout   INTEGER,
    dwdm       VARCHAR(50),
    zl         VARCHAR(500),
    fgzid      VARCHAR(50)
);
CREATE INDEX IF NOT EXISTS idx_gyqdjk_projectid ON tbl_gyqdjk (projectid);
CREATE INDEX IF NOT EXISTS idx_gyqdjk_djh ON tbl_gyqdjk (djh);

CREATE TABLE IF NOT EXISTS tbl_djk (
    djkid      INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,
    projectid  VARCHAR(50),
    djh        VARCHAR(100),
    th         VARCHAR(200),
    zdmj       VARCHAR(50),
    yt         VARCHAR(200),
    zl         VARCHAR(500),
    qsxz       VARCHAR(100),
    qlr        VARCHAR(500),
    dwxz       VARCHAR(100),
    txdz       VARCHAR(500),
    syqlx      VARCHAR(100),
    zzrq       VARCHAR(50),
    tdzh       VARCHAR(500),
    dcbh       VARCHAR(100),
    spbh       VARCHAR(100),
    ghkh       VARCHAR(100),
    tddj       VARCHAR(100),
    bddj       VARCHAR(100),
    jzrjl      DOUBLE PRECISION,
    jzmd       DOUBLE PRECISION,
    jzxg       DOUBLE PRECISION,
    jzwzdmj    DOUBLE PRECISION,
    jzwlx      VARCHAR(100),
    sbjzwqs    VARCHAR(100),
    qsly       VARCHAR(2000),
    islogout   INTEGER,
    dwdm       VARCHAR(50),
    djrq       VARCHAR(50),
    djkbh      VARCHAR(100),
    sfzmtype   VARCHAR(100),
    sfzmnum    VARCHAR(100),
    qdjg       VARCHAR(100),
    yb         VARCHAR(20),
    syqx       VARCHAR(100),
    syqmj      DOUBLE PRECISION,
    dymj       DOUBLE PRECISION,
    ftmj       DOUBLE PRECISION,
    jfh        VARCHAR(100),
    olddjh     VARCHAR(100),
    ydjh       VARCHAR(100),
    djjs       VARCHAR(4000),
    rq         VARCHAR(50)
);
CREATE INDEX IF NOT EXISTS idx_djk_djh ON tbl_djk (djh);
CREATE INDEX IF NOT EXISTS idx_djk_projectid ON tbl_djk (projectid);

CREATE TABLE IF NOT EXISTS tbl_djkxb (
    djkxbid    INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,
    djkid      INTEGER,
    projectid  VARCHAR(50),
    djh        VARCHAR(100),
    rq         VARCHAR(50),
    djjs       VARCHAR(4000),
    djkjbr     VARCHAR(100),
    djkshr     VARCHAR(100),
    djrq       VARCHAR(50),
    dwdm       VARCHAR(50),
    tdzh       VARCHAR(500),
    islogout   INTEGER,
    isprinted  INTEGER,
    djkbh      VARCHAR(100),
    bsm        INTEGER,
    ghkh       VARCHAR(100),
    sqlx       VARCHAR(200),
    fgzid      VARCHAR(50)
);
CREATE INDEX IF NOT EXISTS idx_djkxb_projectid ON tbl_djkxb (projectid);
CREATE INDEX IF NOT EXISTS idx_djkxb_djkid ON tbl_djkxb (djkid);

-- Parcel initial-registration rows the DJKXB screen names in its own SQL (EditDJKXB: select * from
-- zd_zcdj where djh=...).
CREATE TABLE IF NOT EXISTS zd_zcdj (
    djh        VARCHAR(100)
);

-- Encumbrance tables: seizure and its release, advance notice and objection registration,
-- certificate announcement, cancellation reason, announcement, co-owners, fees, JZS, the two
-- cadastral-number maps and the operation log. Columns are the properties of the value objects;
-- dates the code handles as text stay VARCHAR.

-- 查封 (CF); one row per seizure project; tdzh may hold several numbers joined by ';'
CREATE TABLE IF NOT EXISTS tbl_cf (
    projectid VARCHAR(64) PRIMARY KEY,
    id INTEGER,
    djh VARCHAR(100),
    tdzh VARCHAR(1000),
    zl VARCHAR(500),
    zxsqr VARCHAR(200),
    bzxr VARCHAR(500),
    bzxrlist VARCHAR(2000),
    zxwh VARCHAR(200),
    xzzxwh VARCHAR(200),
    sgypzwh VARCHAR(200),
    cddw VARCHAR(200),
    cfmj VARCHAR(100),
    sdrq TIMESTAMP,
    cfksrq TIMESTAMP,
    cfjsrq TIMESTAMP,
    cfyy VARCHAR(2000),
    cflx VARCHAR(50),
    cflist VARCHAR(2000),
    isjf INTEGER,
    dwdm VARCHAR(20),
    xbnr VARCHAR(4000),
    xfnr VARCHAR(2000),
    xfrq TIMESTAMP,
    xfjsrq TIMESTAMP,
    xfyy VARCHAR(2000),
    yprojectid VARCHAR(64),
    hth VARCHAR(200),
    bdczh VARCHAR(200),
    bz VARCHAR(200),
    isbdc VARCHAR(10)
);

-- 查封解封委托单 (CFJFBWD), keyed by the seizure's or release's project id
CREATE TABLE IF NOT EXISTS tbl_cfjfbwd (
    projectid VARCHAR(64) PRIMARY KEY,
    tdzh VARCHAR(1000),
    cfbh VARCHAR(100),
    cdsbh VARCHAR(200),
    zxsbh VARCHAR(200),
    cfdw VARCHAR(200),
    cfsqr VARCHAR(200),
    bcfdw VARCHAR(500),
    lxr VARCHAR(100),
    tddjscyj VARCHAR(1000),
    tddjshr VARCHAR(100),
    tddjshrq TIMESTAMP,
    jyzxshyj VARCHAR(1000),
    jyzxshr VARCHAR(100),
    jyzxshrq TIMESTAMP,
    fjscyj VARCHAR(1000)
);

-- 解封 (JF); cfprojectid is the seizure released
CREATE TABLE IF NOT EXISTS tbl_jf (
    projectid VARCHAR(64) PRIMARY KEY,
    cfprojectid VARCHAR(64),
    jfprojectid VARCHAR(64),
    jfyy VARCHAR(2000),
    jfr VARCHAR(100),
    jfrq VARCHAR(30),
    xbnr VARCHAR(4000),
    isjfalllhcf INTEGER,
    bz VARCHAR(200),
    jflx INTEGER,
    zxwh VARCHAR(200)
);

-- 预告登记 (YGDJ)
CREATE TABLE IF NOT EXISTS tbl_ygdj (
    projectid VARCHAR(64) PRIMARY KEY,
    djh VARCHAR(100),
    tdzh VARCHAR(200),
    zl VARCHAR(500),
    qlr VARCHAR(500),
    ygsqr VARCHAR(500),
    syqmj VARCHAR(50),
    shr VARCHAR(100),
    shrq VARCHAR(30),
    sxrq TIMESTAMP,
    islogout INTEGER
);

-- 异议登记 (YYDJ)
CREATE TABLE IF NOT EXISTS tbl_yydj (
    projectid VARCHAR(64) PRIMARY KEY,
    djh VARCHAR(100),
    tdzh VARCHAR(200),
    zl VARCHAR(500),
    qlr VARCHAR(500),
    sqr VARCHAR(500),
    syqmj VARCHAR(50),
    yyyy VARCHAR(4000),
    shr VARCHAR(100),
    shrq VARCHAR(30),
    isjc INTEGER,
    jcrq VARCHAR(30)
);

-- 发证公示 (ZSGS)
CREATE TABLE IF NOT EXISTS tbl_zsgs (
    projectid VARCHAR(64) PRIMARY KEY,
    bh VARCHAR(100),
    djh VARCHAR(100),
    tdzh VARCHAR(200),
    qlr VARCHAR(500),
    zl VARCHAR(500),
    syqmj DOUBLE,
    islogout INTEGER,
    sqr VARCHAR(500),
    lxdh VARCHAR(100),
    sqrq VARCHAR(30),
    zxrq VARCHAR(30)
);

-- 注销原因 (ZXYY); yyprojectid is the objection cancelled
CREATE TABLE IF NOT EXISTS tbl_zxyy (
    projectid VARCHAR(64) PRIMARY KEY,
    yyprojectid VARCHAR(64),
    zxyy VARCHAR(4000),
    shr VARCHAR(100),
    zxrq VARCHAR(30)
);

-- 公告 (GG)
CREATE TABLE IF NOT EXISTS tbl_gg (
    projectid VARCHAR(64) PRIMARY KEY,
    tdzh VARCHAR(1000),
    qlr VARCHAR(500),
    zl VARCHAR(500),
    ggnr VARCHAR(4000),
    ggrq TIMESTAMP,
    xqlr VARCHAR(500),
    zxfy VARCHAR(200),
    zxtzs VARCHAR(200)
);

-- 共有人 (GY)
CREATE TABLE IF NOT EXISTS tbl_gy (
    gyid VARCHAR(64) PRIMARY KEY,
    projectid VARCHAR(64),
    xh INTEGER,
    qlr VARCHAR(500),
    sfzmtype VARCHAR(100),
    sfzmnum VARCHAR(100),
    gylx VARCHAR(100),
    percent VARCHAR(50),
    syqmj DOUBLE,
    tdzh VARCHAR(200)
);

-- 收费清单 (SFQD)
CREATE TABLE IF NOT EXISTS tbl_sfqd (
    sfid VARCHAR(64) PRIMARY KEY,
    projectid VARCHAR(64),
    jkxm VARCHAR(200),
    sl INTEGER,
    dj REAL,
    je REAL,
    ze REAL,
    jmhze REAL,
    bz VARCHAR(1000)
);

-- 登记费 (DJF)
CREATE TABLE IF NOT EXISTS tbl_djf (
    projectid VARCHAR(64) PRIMARY KEY,
    djh VARCHAR(100),
    tdzh VARCHAR(200),
    qlr VARCHAR(500),
    zl VARCHAR(500),
    sqlx VARCHAR(100),
    syqmj DOUBLE,
    je DOUBLE,
    bz VARCHAR(1000)
);

-- JZS
CREATE TABLE IF NOT EXISTS tbl_jzs (
    projectid VARCHAR(64) PRIMARY KEY,
    djh VARCHAR(100),
    tdzh VARCHAR(200),
    qlr VARCHAR(500),
    zl VARCHAR(500),
    yt VARCHAR(200),
    syqlx VARCHAR(100),
    syqmj DOUBLE,
    zzrq VARCHAR(30)
);

-- 地籍档号对照表 (DHDZB, 002): old and new cadastral numbers
CREATE TABLE IF NOT EXISTS tbl_dhdzb (
    olddh VARCHAR(100),
    newdh VARCHAR(100)
);

-- 登记号对照表 (DJHDZB, 001)
CREATE TABLE IF NOT EXISTS tbl_djhdzb (
    olddjh VARCHAR(100),
    newdjh VARCHAR(100),
    zl VARCHAR(500)
);

-- 操作日志 (Log)
CREATE TABLE IF NOT EXISTS tbl_log (
    id VARCHAR(64) PRIMARY KEY,
    username VARCHAR(100),
    ip VARCHAR(64),
    czsj TIMESTAMP,
    tdzh VARCHAR(200),
    djh VARCHAR(100),
    spbh VARCHAR(100),
    sqsh VARCHAR(100),
    fgzh VARCHAR(200),
    czlx VARCHAR(100),
    czms VARCHAR(4000)
);

-- Statistics tables (TDDJQSB). The statistics statements read the tables of the other groups
-- (certificates, approval form zd_qssp, tbl_project, tbl_dwxx, tbl_fgz, tbl_cf, tbl_qszd_zdmj, tbl_xzq).

-- Certificate receipt book: one row per project, who took the certificate and when.
CREATE TABLE IF NOT EXISTS tbl_tddjqsb (
    projectid VARCHAR(50) PRIMARY KEY,
    tdzh VARCHAR(200),
    qlr VARCHAR(500),
    zl VARCHAR(500),
    dyje VARCHAR(50),
    lzr VARCHAR(100),
    lzrq VARCHAR(30),
    bz VARCHAR(1000)
);

-- Exchange tables (ExchangeData, CheckField, DJYZDCB)

-- Data kept for the exchange with the real-estate system, one row per project.
CREATE TABLE IF NOT EXISTS tbl_exchangedata (
    projectid VARCHAR(50) PRIMARY KEY,
    dzjgh VARCHAR(100),
    gdhth VARCHAR(100),
    djbh VARCHAR(100),
    zdtzm VARCHAR(100),
    hydm VARCHAR(100),
    ytfl VARCHAR(100),
    hblx VARCHAR(100),
    sjyt VARCHAR(100),
    syqx VARCHAR(100),
    zzrq VARCHAR(30),
    sfjnqk VARCHAR(100)
);

-- Fields of the approval form checked before a project is handed to the exchange: per workflow
-- (projecttype), node and optionally registration type (djlx); dictnode names the exchange
-- dictionary the value must be found in (none: the value must only be filled in).
CREATE TABLE IF NOT EXISTS tbl_checkfield (
    checkid VARCHAR(50) PRIMARY KEY,
    projecttype VARCHAR(200),
    nodeid VARCHAR(200),
    djlx VARCHAR(200),
    fieldname VARCHAR(50) NOT NULL,
    fieldmc VARCHAR(200),
    dictnode VARCHAR(50)
);

-- Exchange dictionaries: the values each dictionary (dictnode) knows and their exchange codes.
CREATE TABLE IF NOT EXISTS tbl_checkdict (
    dictnode VARCHAR(50) NOT NULL,
    dictvalue VARCHAR(200) NOT NULL,
    dictcode VARCHAR(50),
    PRIMARY KEY (dictnode, dictvalue)
);

-- Registration verification records taken from a project's approval form.
CREATE TABLE IF NOT EXISTS tbl_djyzdcb (
    projectid VARCHAR(50) PRIMARY KEY,
    djh VARCHAR(100),
    qlr VARCHAR(500),
    zl VARCHAR(500),
    tdzh VARCHAR(200),
    yt VARCHAR(100),
    syqlx VARCHAR(100),
    qsxz VARCHAR(100),
    syqmj NUMBER(18,4),
    cjsj VARCHAR(30)
);

-- Stand-in of the outside certificate-number service: the register-form number given to each case.
CREATE TABLE IF NOT EXISTS cxf_certinum (
    caseid VARCHAR(100) PRIMARY KEY,
    djbh VARCHAR(50)
);
CREATE SEQUENCE IF NOT EXISTS seq_certinum;
