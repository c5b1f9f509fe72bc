/*
 * Binds the cards of a horizontal RecyclerView, one per MyBannerModel, each showing a level logo,
 * three amounts, an expiry line and action buttons. MyBannerAdapter creates a VH, which inflates
 * the item binding. onBindViewHolder first sizes the card from the width of the shared `layout`
 * view, then fills in the logo and amounts. It then picks one of four looks from type, sign and
 * expires: S expired, S active, S+ expired or S+ active. Each bind must restyle the recycled
 * views, because a holder keeps whatever the previous item set.
 */
package com.lordalor.beirongassistant.bui.my.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.my.mv.model.MyBannerModel
import com.lordalor.beirongassistant.databinding.ItemBannerBMySBinding
import com.lordalor.beirongassistant.utils.GlideUtil
import com.lordalor.beirongassistant.network.URL

/**
 * 我的   banner适配器
 */
class MyBannerAdapter(val layout: View) :BaseQuickAdapter<MyBannerModel, MyBannerAdapter.VH>() {
    /**
     * Only one item layout is used, so viewType and context are ignored. Each holder inflates its
     * own binding through VH's default argument.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
    /**
     * The order of steps matters. Sizing comes first, then the amount text is reset and formatted,
     * then the tier styling. The empty-sign check runs last, so it can override whatever time
     * visibility the branches chose.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: MyBannerModel?) {
        val binding = holder.binding
        // Every card except the last gets a 4pt right margin, and the last gets 8pt. pt2Px
        // converts these to pixels for the current screen adaptation. Both cases assign the
        // margin, so a recycled holder never keeps a margin from its previous position.
        if(items.size-1!=position){
            binding.layout_2.updateLayoutParams<RecyclerView.LayoutParams> {
                rightMargin= AdaptScreenUtils.pt2Px(4f)
            }
        }else{
            binding.layout_2.updateLayoutParams<RecyclerView.LayoutParams> {
                rightMargin= AdaptScreenUtils.pt2Px(8f)
            }
        }
        // Each card takes the current width of the `layout` view passed to the constructor. That
        // width is read again on every bind rather than cached.
        binding.layout_2.updateLayoutParams<RecyclerView.LayoutParams> {
            width=layout.width
        }
        // item is required to be non-null. The !! throws a NullPointerException for a null item,
        // and the code below uses item without further checks.
        LogUtils.e("item.dengjiLogo==============="+item!!.dengjiLogo)
        // A null or empty logo path shows the bundled no-level icon. Otherwise the path is
        // appended directly to URL.imageUrl, so it must be relative to that base.
        if(item.dengjiLogo.isNullOrEmpty()){
            binding.dengjiImage.setImageResource(R.mipmap.icon_no_level)
        }else{
            val img=URL.imageUrl
            GlideUtil.loadImg(context,img+item.dengjiLogo,binding.dengjiImage)
        }
        // The three amount views are cleared first. If parsing below throws, they then show
        // nothing instead of the amounts from the holder's previous item.
        binding.maxMoney.text= ""
        binding.maxMoneyPeople.text= ""
        binding.maxWithdraw.text= ""
        try {
            // A fractional value is rounded up. For example "99.5" is shown as "最高100元/份".
            binding.maxMoney.text= "最高${ceil(item.maxMoney.toDouble()).toInt()}元/份"
            // This amount is truncated, not rounded: "88.9" becomes 88, giving "最高88元/人". The try
            // block assigns in order, so if this line throws, maxMoney keeps its new text while
            // this view and maxWithdraw stay empty.
            binding.maxMoneyPeople.text= "最高${(item.maxMoneyPeople.toDouble().toInt())}元/人"
            // Every ".00" substring is removed: "200.00" shows as "¥200/次", while "200.50" stays
            // unchanged. A non-numeric value here cannot throw, but a NumberFormatException from
            // either line above is caught and ignored.
            binding.maxWithdraw.text= "¥${item.maxWithdraw.replace(".00","")}/次"
        }catch (e:Exception){}
        val white=Color.parseColor("#ffffff")
        val back=Color.parseColor("#6b3e00")
        val expireBack=Color.parseColor("#515151")
        // A type of exactly "s" selects the S styling. Any other type, including null, falls
        // through to the S+ styling below.
        if(item.type=="s"){//S级
            // The expired S look needs both sign "S" and expires true. An expired card whose sign
            // differs still gets the active S background below.
            if(item.sign=="S"&&item.expires){//S过期
                binding.yesLayout.visibility=View.GONE
                binding.contextLayout.visibility=View.VISIBLE
                // The S and S+ expired looks share this background and the grey amount colour.
                // They differ in the logo, the second icon and the sign they test.
                binding.ivBanner.setImageResource(R.mipmap.icon_s_expire)
                binding.typeImage.setImageResource(R.mipmap.icon_s_expire_logo)
                binding.time.text="已过期${item.piredDay}天"
                binding.time.visibility=View.VISIBLE
                binding.btn.visibility=View.VISIBLE
                binding.time.setTextColor(Color.RED)
                binding.maxMoney.setTextColor(expireBack)
                binding.maxMoneyPeople.setTextColor(expireBack)
                binding.maxWithdraw.setTextColor(expireBack)
                binding.text1.setTextColor(expireBack)
                binding.text2.setTextColor(expireBack)
                binding.text3.setTextColor(expireBack)
                binding.wireImage.setImageResource(R.mipmap.icon_expire_wire)
                binding.image1.setImageResource(R.mipmap.icon_my_banner_image00)
                binding.image2.setImageResource(R.mipmap.icon_my_banner_image01)
                binding.image3.setImageResource(R.mipmap.icon_my_banner_image02)
                binding.btnText.text="立即升级"
                binding.btnBg.setBackgroundResource(R.drawable.shape_sji)
                binding.btnText.setTextColor(Color.parseColor("#FDF6E3"))
                binding.vipImage.visibility=View.GONE
            }else{
                // This branch covers both an active S member and an S card for a user with another
                // sign. Only the inner if decides between the renew layout and the upgrade button.
                binding.ivBanner.setImageResource(R.mipmap.icon_s_pick_bg)
                binding.typeImage.setImageResource(R.mipmap.icon_s_pick)
                // Only the first 10 characters of expiresTime are kept before "到期" is appended.
                // For example, a 19-character timestamp keeps its first 10 characters, while a
                // value of 10 or fewer characters is used whole.
                if(item.expiresTime.length>10){
                    binding.time.text=item.expiresTime.substring(0,10)+"到期"
                }else{
                    binding.time.text=item.expiresTime+"到期"
                }

                // With sign "S", yesLayout replaces contextLayout and btn is hidden, so
                // btnElseText carries the action shown. In the other case the plain upgrade button
                // appears and time is hidden.
                if (item.sign=="S"){
                    binding.vipImage.visibility=View.VISIBLE
                    binding.vipImage.setImageResource(R.mipmap.icon_my_s_vip)
                    binding.yesLayout.visibility=View.VISIBLE
                    binding.contextLayout.visibility=View.GONE
                    binding.time.visibility=View.VISIBLE
                    binding.btnText.text="立即续费"
                    binding.btn.visibility=View.GONE
                    binding.btnElseText.text="立即升级"
                    binding.btnElseText.setTextColor(Color.parseColor("#fdf6e3"))
                    binding.btnElseBg.setBackgroundResource(R.drawable.shape_sji)
                    binding.text.text="晋升为S+级推广方，尊享顶级特权"
                    binding.text.setTextColor(Color.parseColor("#FFFFFF"))
                }else{
                    binding.vipImage.visibility=View.GONE
                    binding.yesLayout.visibility=View.GONE
                    binding.contextLayout.visibility=View.VISIBLE
                    binding.time.visibility=View.GONE
                    binding.btn.visibility=View.VISIBLE
                    binding.btnText.text="立即升级"
                }
                // This runs after the inner if for both sign cases, so text always ends in this
                // brown. The white set for text just above does not remain.
                binding.text.setTextColor(Color.parseColor("#7f4900"))
                binding.time.setTextColor(back)
                binding.maxMoney.setTextColor(back)
                binding.maxMoneyPeople.setTextColor(back)
                binding.maxWithdraw.setTextColor(back)
                binding.text1.setTextColor(back)
                binding.text2.setTextColor(back)
                binding.text3.setTextColor(back)
                binding.wireImage.setImageResource(R.mipmap.icon_s_pick_wire)
                binding.image1.setImageResource(R.mipmap.icon_my_banner_image1)
                binding.image2.setImageResource(R.mipmap.icon_my_banner_image2)
                binding.image3.setImageResource(R.mipmap.icon_my_banner_image3)
                binding.btnText.setTextColor(Color.parseColor("#FDF6E3"))
            }
        }else{
            // The expired S+ look needs sign "S+" and expires true. Inside this branch sign is
            // already "S+", so time is made visible.
            if(item.sign=="S+"&&item.expires){
                binding.yesLayout.visibility=View.GONE
                binding.contextLayout.visibility=View.VISIBLE
                binding.ivBanner.setImageResource(R.mipmap.icon_s_expire)
                binding.typeImage.setImageResource(R.mipmap.icon_splus_expire_logo)
                binding.time.text="已过期${item.piredDay}天"
                if(item.sign=="S+"){
                    binding.time.visibility=View.VISIBLE
                }else{
                    binding.time.visibility = View.GONE
                }
                binding.time.setTextColor(Color.RED)
                binding.maxMoney.setTextColor(expireBack)
                binding.maxMoneyPeople.setTextColor(expireBack)
                binding.maxWithdraw.setTextColor(expireBack)
                binding.text1.setTextColor(expireBack)
                binding.text2.setTextColor(expireBack)
                binding.text3.setTextColor(expireBack)
                binding.wireImage.setImageResource(R.mipmap.icon_expire_wire)
                binding.image1.setImageResource(R.mipmap.icon_my_banner_image00)
                binding.image2.setImageResource(R.mipmap.icon_my_banner_image22)
                binding.image3.setImageResource(R.mipmap.icon_my_banner_image02)
                binding.btnText.text="立即升级"
                binding.btnBg.setBackgroundResource(R.drawable.shape_sji)
                binding.btnText.setTextColor(Color.parseColor("#FDF6E3"))
                binding.vipImage.visibility=View.GONE
            }else{
                // vipImage is shown first and then hidden again when sign is not "S+", so only S+
                // holders keep the badge.
                binding.vipImage.visibility=View.VISIBLE
                binding.ivBanner.setImageResource(R.mipmap.icon_splus_pick_bg)
                binding.typeImage.setImageResource(R.mipmap.icon_splus_pick)
                if(item.expiresTime.length>10){
                    binding.time.text=item.expiresTime.substring(0,10)+"到期"
                }else{
                    binding.time.text=item.expiresTime+"到期"
                }
                if (item.sign=="S+"){
                    binding.vipImage.visibility=View.VISIBLE
                    binding.vipImage.setImageResource(R.mipmap.icon_my_splus_vip)
                    binding.yesLayout.visibility=View.VISIBLE
                    binding.contextLayout.visibility=View.GONE
                    binding.time.visibility=View.VISIBLE
                    binding.btnElseText.text="立即续费"
                    binding.btn.visibility=View.GONE
                    binding.btnElseText.setTextColor(Color.parseColor("#855700"))
                    binding.btnElseBg.setBackgroundResource(R.drawable.shape_splus_xufei)
                    binding.text.text="尊享顶级特权，开启财富新纪元"
                    binding.text.setTextColor(Color.parseColor("#FFFFFF"))
                }else{
                    binding.btn.visibility=View.VISIBLE
                    binding.vipImage.visibility=View.GONE
                    binding.yesLayout.visibility=View.GONE
                    binding.contextLayout.visibility=View.VISIBLE
                    binding.time.visibility=View.GONE
                    binding.btnText.text="立即升级"
                }
                binding.time.setTextColor(white)
                binding.maxMoney.setTextColor(white)
                binding.maxMoneyPeople.setTextColor(white)
                binding.maxWithdraw.setTextColor(white)
                binding.text1.setTextColor(white)
                binding.text2.setTextColor(white)
                binding.text3.setTextColor(white)
                binding.wireImage.setImageResource(R.mipmap.icon_splus_pick_wire)
                binding.image1.setImageResource(R.mipmap.icon_my_banner_image11)
                binding.image2.setImageResource(R.mipmap.icon_my_banner_image01)
                binding.image3.setImageResource(R.mipmap.icon_my_banner_image33)
                // btnBg and btnText get the S+ colours in both sign cases here. The S branches set
                // btnBg only in the expired case.
                binding.btnBg.setBackgroundResource(R.drawable.shape_splus_xufei)
                binding.btnText.setTextColor(Color.parseColor("#855700"))
            }
        }

        // A null or empty sign hides the expiry line whatever branch ran. This is why the check
        // comes after all the styling.
        if(item.sign.isNullOrEmpty()) {
            binding.time.visibility = View.GONE
        }
    }



    /**
     * The parent is passed only for layout parameters. attachToParent is false because
     * RecyclerView attaches the item view itself.
     */
    class VH(pr: ViewGroup, val binding: ItemBannerBMySBinding =
        ItemBannerBMySBinding.inflate(LayoutInflater.from(pr.context), pr, false)
    ) : RecyclerView.ViewHolder(binding.root) {}
}
