/*
 * Builds the rows of an S-tier versus S+-tier benefits comparison from two UserEquityBean records,
 * one holding S-tier values and one holding S+-tier values. Both functions follow the same path.
 * They write out a fixed, ordered list of model objects with Chinese labels and descriptions, and
 * insert numeric fields through DataFormatsUtils.formatNumber. They then copy every item with the
 * caller's level and return the copies. getTequanData yields ten TeQuanModel rows whose two texts
 * describe the same benefit. getPayTequanData yields nine PayTeQuanModel rows with separate
 * titles, icons and expired-state icons for each tier, and the object keeps no state between
 * calls.
 */
package com.lordalor.beirongassistant.bui.s.datautils

import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.s.mv.model.PayTeQuanModel
import com.lordalor.beirongassistant.bui.s.mv.model.TeQuanModel
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityBean
import com.lordalor.beirongassistant.utils.DataFormatsUtils

/**
 * <p>Title:SDataInfo</p>
 * <p>Description:S推广方权益数据 --S+推广方权益数据</p>
 */
object SDataInfo {

    /**
     * Returns ten benefit rows in a fixed order, so the returned list's order is the order written
     * below. In each row the third argument is the S text and the fourth is the S+ text. The first
     * five rows build the third argument from sDefaultData and the fourth from sPlusDefaultData,
     * and pass false. The last five take every number from sPlusDefaultData for both texts and
     * pass true. Changing an S-tier field such as withdrawCount in sDefaultData therefore leaves
     * rows six to ten unchanged.
     */
    fun getTequanData(level: String, sDefaultData: UserEquityBean, sPlusDefaultData: UserEquityBean): ArrayList<TeQuanModel> {
        // Receives the final rows. The list literal below only supplies templates and is dropped
        // once the loop has run.
        val list = arrayListOf<TeQuanModel>()
        // No template row sets level, so each one is copied with level replaced before it is
        // added, and icons, texts and the boolean carry over unchanged. The templates are rebuilt
        // on every call, so bean values are read fresh each time. In the withdraw-limit row, each
        // text puts two formatted amounts after one label, separated by a space:
        // systemWithdrawAmount first, then withdrawAmount. The first row has no interpolated
        // values, so it reads the same whatever the beans hold.
        mutableListOf(
            TeQuanModel(
                R.mipmap.icon_s_data1, "下级贡献收益", "（最高）每份报告：¥1+上涨成本\n" +
                        "①直接下级：¥1+上涨成本\n" + "②间接下级：上涨成本", "（最高）每份报告：¥1+ 上涨成本+下级报告提价成本收益\n" +
                        "①直接下级：¥1+上涨成本+下级报告提价成本收益\n" + "②间接下级：上涨成本", false, "下级贡献收益",
                sPlusIcon = R.mipmap.icon_splus_data1
            ),
            TeQuanModel(
                R.mipmap.icon_s_data2,
                "下级报告成本设置",
                "最高可上涨¥${DataFormatsUtils.formatNumber(sDefaultData.subordinateReportCostMax)}",
                "设置下级底价成本，最高可上涨¥${DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateReportCostMax)}",
                false,
                "下级报告成本设置",
                sPlusIcon = R.mipmap.icon_splus_data2
            ),
            TeQuanModel(
                R.mipmap.icon_s_data,
                "个性化下级报告成本设置",
                "个性化设置单个直属下级的报告成本",
                "个性化设置单个直属下级的报告成本",
                false,
                "个性化下级报告成本设置",
                sPlusIcon = R.mipmap.icon_splus_data3
            ),
            TeQuanModel(
                R.mipmap.icon_s_data4,
                "邀请奖励",
                "下级升级为S级：¥${DataFormatsUtils.formatNumber(sDefaultData.sinvitationReward)}/人\n" +
                        "下级升级为S+级：¥${DataFormatsUtils.formatNumber(sDefaultData.splusInvitationReward)}/人\n" +
                        "注：①仅可邀请自己的下级升级\n②此推广方升级后无上级关系",
                "下级升级为S级：¥${DataFormatsUtils.formatNumber(sPlusDefaultData.sinvitationReward)}/人\n" +
                        "下级升级为S+级：¥${DataFormatsUtils.formatNumber(sPlusDefaultData.splusInvitationReward)}/人\n" +
                        "注：①仅可邀请自己的下级升级\n②此推广方升级后无上级关系",
                false,
                "邀请奖励",
                sPlusIcon = R.mipmap.icon_splus_data4
            ),
            TeQuanModel(
                R.mipmap.icon_s_data5,
                "提现免审金额",
                "每日提现免审金额：¥${DataFormatsUtils.formatNumber(sDefaultData.systemWithdrawAmount)} ¥${DataFormatsUtils.formatNumber(sDefaultData.withdrawAmount)}",
                "每日提现免审金额：¥${DataFormatsUtils.formatNumber(sPlusDefaultData.systemWithdrawAmount)} ¥${DataFormatsUtils.formatNumber(sPlusDefaultData.withdrawAmount)}",
                false,
                "提现免审金额",
                sPlusIcon = R.mipmap.icon_splus_data5
            ),
            TeQuanModel(
                R.mipmap.icon_s_data6,
                "平级提现奖励",
                "平级提现奖励=（邀请升级为S推广方）提现金额*${DataFormatsUtils.formatNumber(sPlusDefaultData.flatLevelWithdrawalReward)}%\n" +
                        "注：双方都是同一等级的S推广方生效。",
                "平级提现奖励=（邀请升级为S推广方）提现金额*${DataFormatsUtils.formatNumber(sPlusDefaultData.flatLevelWithdrawalReward)}%\n" +
                        "注：双方都是同一等级的S推广方生效。",
                true,
                "平级提现奖励",
                sPlusIcon = R.mipmap.icon_splus_data6
            ),
            TeQuanModel(
                R.mipmap.icon_s_data7,
                "下级报告提价成本收益",
                "最高¥${DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateReportIncreaseProfit)}/份\n" +
                        "设置下级提价成本收益",
                "最高¥${DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateReportIncreaseProfit)}/份\n" +
                        "设置下级提价成本收益",
                true,
                "下级报告提价成本收益",
                sPlusIcon = R.mipmap.icon_splus_data7
            ),
            TeQuanModel(
                R.mipmap.icon_s_data8,
                "下级活跃奖励",
                "¥${DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateActiveReward)}/月\n" +
                        "自然月内有不少于${DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateActiveCount)}个直属下级产生报告",
                "¥${DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateActiveReward)}/月\n" +
                        "自然月内有不少于${DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateActiveCount)}个直属下级产生报告",
                true,
                "下级活跃奖励",
                sPlusIcon = R.mipmap.icon_splus_data8
            ),
            TeQuanModel(
                R.mipmap.icon_s_data9,
                "新增活跃奖励",
                "¥${DataFormatsUtils.formatNumber(sPlusDefaultData.addActiveReward)}/月\n" +
                        "自然月内新增${DataFormatsUtils.formatNumber(sPlusDefaultData.addActiveCount)}个直属下级（当月注册且有产生报告）",
                "¥${DataFormatsUtils.formatNumber(sPlusDefaultData.addActiveReward)}/月\n" +
                        "自然月内新增${DataFormatsUtils.formatNumber(sPlusDefaultData.addActiveCount)}个直属下级（当月注册且有产生报告）",
                true,
                "新增活跃奖励",
                sPlusIcon = R.mipmap.icon_splus_data9
            ),
            TeQuanModel(
                R.mipmap.icon_s_data10,
                "提现次数",
                "${DataFormatsUtils.formatNumber(sPlusDefaultData.withdrawCount)}次/天",
                "${DataFormatsUtils.formatNumber(sPlusDefaultData.withdrawCount)}次/天",
                true,
                "提现次数",
                sPlusIcon = R.mipmap.icon_splus_data10
            )
        ).forEach { list.add(it.copy(level = level)) }
        // A new ArrayList is returned on each call, so a caller can add, remove or reorder rows
        // without affecting later calls.
        return list
    }

    /**
     * Returns nine paid-benefit rows. The positional arguments are S icon, S+ icon, S title, S+
     * title, S text, S+ text and a boolean, and the expired-state icons are passed by name. The
     * two columns list benefits in different orders, so one row can describe different benefits on
     * each side. For example, the third row titles the S side 邀请下级升级 (invite subordinates to
     * upgrade) but the S+ side 下级报告提价成本收益设置. Anyone editing a row must keep each title next to its
     * own text and icons.
     */
    fun getPayTequanData(level: String, sDefaultData: UserEquityBean, sPlusDefaultData: UserEquityBean): ArrayList<PayTeQuanModel> {
        val list = arrayListOf<PayTeQuanModel>()
        // The boolean is false for the first four rows and true for the last five. Several
        // S-column texts are filled from sPlusDefaultData, including the report price-increase
        // profit, flat-level withdrawal percentage, active rewards and withdraw count, so those S
        // cells show S+ values. The S withdraw-limit text uses sDefaultData.withdrawAmount only,
        // while the S+ one uses sPlusDefaultData.withdrawAmount. Both cost-setting rows show the
        // same subordinateReportCostMax per tier.
        mutableListOf(
            PayTeQuanModel(
                R.mipmap.icon_s_pay_data1,
                R.mipmap.icon_splus_pay_data1,
                "下级报告成本设置",
                "下级报告成本设置",
                "最高可上涨¥${DataFormatsUtils.formatNumber(sDefaultData.subordinateReportCostMax)}",
                "最高可上涨¥${DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateReportCostMax)}",
                false,
                sExpireIcon = R.mipmap.icon_s_expire_1,
                sPlusExpireIcon = R.mipmap.icon_splus_expire_1
            ),
            PayTeQuanModel(
                R.mipmap.icon_s_pay_data2,
                R.mipmap.icon_splus_pay_data2,
                "单个下级成本设置",
                "单个下级成本设置",
                "最高可上涨¥${DataFormatsUtils.formatNumber(sDefaultData.subordinateReportCostMax)}",
                "最高可上涨¥${DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateReportCostMax)}",
                false,
                sExpireIcon = R.mipmap.icon_s_expire_2,
                sPlusExpireIcon = R.mipmap.icon_splus_expire_2
            ),
            PayTeQuanModel(
                R.mipmap.icon_s_pay_data3,
                R.mipmap.icon_splus_pay_data3,
                "邀请下级升级",
                "下级报告提价\n成本收益设置",
                "S级获得¥${DataFormatsUtils.formatNumber(sDefaultData.sinvitationReward)}/人奖励，\n" +
                        "S+级获得¥${DataFormatsUtils.formatNumber(sDefaultData.splusInvitationReward)}/人奖励",
                "最高可获得${DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateReportIncreaseProfit)}元",
                false,
                sExpireIcon = R.mipmap.icon_s_expire_3,
                sPlusExpireIcon = R.mipmap.icon_splus_expire_3
            ),
            PayTeQuanModel(
                R.mipmap.icon_s_pay_data4,
                R.mipmap.icon_splus_pay_data4,
                "提现免审金额",
                "邀请下级升级",
                "¥${DataFormatsUtils.formatNumber(sDefaultData.withdrawAmount)}/次",
                "S级获得¥${DataFormatsUtils.formatNumber(sPlusDefaultData.sinvitationReward)}/人奖励，\n" +
                        "S+级获得¥${DataFormatsUtils.formatNumber(sPlusDefaultData.splusInvitationReward)}/人奖励",
                false,
                sExpireIcon = R.mipmap.icon_s_expire_4,
                sPlusExpireIcon = R.mipmap.icon_splus_expire_4
            ),
            PayTeQuanModel(
                R.mipmap.icon_s_pay_data5,
                R.mipmap.icon_splus_pay_data5,
                "下级报告提价\n成本收益设置",
                "平级提现奖励",
                "最高可获得${DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateReportIncreaseProfit)}元",
                "（邀请升级为S+推广方）提现金额*${DataFormatsUtils.formatNumber(sPlusDefaultData.flatLevelWithdrawalReward)}%",
                true,
                sExpireIcon = R.mipmap.icon_s_expire_5,
                sPlusExpireIcon = R.mipmap.icon_splus_expire_5
            ),
            PayTeQuanModel(
                R.mipmap.icon_s_pay_data6,
                R.mipmap.icon_splus_pay_data7,
                "平级提现奖励",
                "下级活跃奖励",
                "（邀请升级为S+推广方）提现金额*${DataFormatsUtils.formatNumber(sPlusDefaultData.flatLevelWithdrawalReward)}%",
                "¥${DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateActiveReward)}/月",
                true,
                sExpireIcon = R.mipmap.icon_s_expire_6,
                sPlusExpireIcon = R.mipmap.icon_splus_expire_6
            ),
            PayTeQuanModel(
                R.mipmap.icon_s_pay_data7,
                R.mipmap.icon_splus_pay_data6,
                "下级活跃奖励",
                "新增活跃奖励",
                "¥${DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateActiveReward)}/月",
                "¥${DataFormatsUtils.formatNumber(sPlusDefaultData.addActiveReward)}/月",
                true,
                sExpireIcon = R.mipmap.icon_s_expire_7,
                sPlusExpireIcon = R.mipmap.icon_splus_expire_7
            ),
            PayTeQuanModel(
                R.mipmap.icon_s_pay_data8,
                R.mipmap.icon_splus_pay_data9,
                "新增活跃奖励",
                "提现次数",
                "¥${DataFormatsUtils.formatNumber(sPlusDefaultData.addActiveReward)}/月",
                "${DataFormatsUtils.formatNumber(sPlusDefaultData.withdrawCount)}次/天",
                true,
                sExpireIcon = R.mipmap.icon_s_expire_8,
                sPlusExpireIcon = R.mipmap.icon_splus_expire_8
            ),
            PayTeQuanModel(
                R.mipmap.icon_s_pay_data9,
                R.mipmap.icon_splus_pay_data8,
                "提现次数",
                "提现免审金额",
                "${DataFormatsUtils.formatNumber(sPlusDefaultData.withdrawCount)}次/天",
                "¥${DataFormatsUtils.formatNumber(sPlusDefaultData.withdrawAmount)}/次",
                true,
                sExpireIcon = R.mipmap.icon_s_expire_9,
                sPlusExpireIcon = R.mipmap.icon_splus_expire_9
            )
        ).forEach { list.add(it.copy(level = level)) }
        // As in getTequanData, each call returns a new list whose items differ from the templates
        // only in level.
        return list
    }
}
