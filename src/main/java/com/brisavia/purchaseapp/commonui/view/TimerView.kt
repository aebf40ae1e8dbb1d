/*
 * Counts down to an end time given as a string, showing the remaining time and switching to an
 * auction-ended message when it runs out. startCountdown parses the string, cancels any running
 * timer, and either starts a CountDownTimer that ticks every second or shows the ended state at
 * once. Each tick recomputes the remaining seconds from the current clock rather than from the
 * timer's own millisecond value. On a natural finish, showAuctionEnded renders the zero state and
 * notifies onTimerFinishedListener.
 */
package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brisavia.inspectionapp.R
import databinding.ItemTimerViewBinding as TimerViewBinding
import dialog.ActionCallback
import extensions.hide
import extensions.show
import formatting.pad
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalDateTime.now
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit.MILLIS
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import lanvilia.TranslationsWrapper

internal class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated unattached and added straight away, so the child views exist before any method
     * runs.
     */
    private val binding: TimerViewBinding =
        TimerViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_timer_view, this, false).also {
                addView(it)
            }
        )
    /**
     * Kept so that a new countdown, cancel or finish can stop the previous timer.
     */
    private var countDownTimer: CountDownTimer? = null
    var onTimerFinishedListener: ActionCallback? = null

    fun startCountdown(unformattedEndTime: String, tkWrapper: TranslationsWrapper) {
        // An empty end time leaves the display and any running timer untouched.
        if (unformattedEndTime.isEmpty()) return
        val locale: Locale = Locale.getDefault()
        // SimpleDateFormat throws ParseException for text that does not match FORMAT, including a
        // missing numeric offset such as +0100.
        val date: Date? = SimpleDateFormat(FORMAT, locale).parse(unformattedEndTime)
        checkNotNull(date) {
            "%s parsing exception".format(unformattedEndTime)
        }
        val instant: Instant = Instant.ofEpochMilli(date.time)
        // Converted to local wall-clock time so it matches LocalDateTime.now() used for the
        // durations below.
        val endTime: LocalDateTime = ZonedDateTime.ofInstant(
            instant,
            ZoneId.systemDefault(),
        ).toLocalDateTime()
        val currentDate = Calendar.getInstance(Locale.getDefault()).time
        // Equal instants count as ended, so an end time of exactly now goes straight to the ended
        // state.
        val hasNotEnded = date.after(currentDate)
        // Cancelled before either branch so an older timer cannot tick or finish over the new
        // state.
        countDownTimer?.cancel()

        if (hasNotEnded) {
            // Starting length in milliseconds; the timer ticks every 1000 ms until it runs out.
            val duration = now().until(endTime, MILLIS)
            countDownTimer = object : CountDownTimer(duration, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the remaining seconds into days, hours, minutes and seconds
                    val duration = Duration
                        .between(now(), endTime).seconds.also { time ->
                            val days = time / 86400L
                            // For 93784 seconds left this gives 1 day, 2 hours, 3 minutes and 4
                            // seconds.
                            val hours = (time - days * 86400L) / 3600L
                            val minutes = (time - days * 86400L - hours * 3600L) / 60L
                            val second = (
                                time - days * 86400L -
                                    hours * 3600L - minutes * 60
                                )
                            // The day count and its translated label appear only when at least one
                            // full day remains.
                            if (days > 0L) {
                                binding.timerValue.text = "%s%s %s:%s:%s".format(
                                    days,
                                    tkWrapper.getLabel(TRANSLATION_KEY_DAY_TITLE),
                                    pad(hours),
                                    pad(minutes),
                                    pad(second)
                                )
                            } else {
                                binding.timerValue.text = "%s:%s:%s".format(
                                    pad(hours),
                                    pad(minutes),
                                    pad(second)
                                )
                            }
                        }
                }

                override fun onFinish() {
                    showAuctionEnded()
                }
            }.start()
        } else {
            // End time already passed: the zero state is shown, but the finish listener is not
            // called.
            binding.timerValue.text = ZERO_TIME
            binding.timerComponent.hide()
            binding.auctionEndedMessage.show()
        }
    }

    /**
     * Stops the countdown (a screen that stops showing it calls this); its finish listener is not called.
     */
    fun cancel() {
        countDownTimer?.cancel()
    }

    fun setIcon(iconImage: Int) {
        binding.timerIcon.setImageResource(iconImage)
    }

    private fun showAuctionEnded() {
        countDownTimer?.cancel()
        binding.run {
            timerValue.text = ZERO_TIME
            timerComponent.hide()
            auctionEndedMessage.show()
        }
        // Called last, after the view already shows the ended state.
        onTimerFinishedListener?.onAction()
    }

    companion object {
        /**
         * Matches strings such as 2030-01-01T12:00:00+0000; Z expects a numeric zone offset.
         */
        private const val FORMAT: String = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val ZERO_TIME: String = "00:00:00"
        /**
         * Label key for the day suffix in the multi-day format.
         */
        private const val TRANSLATION_KEY_DAY_TITLE: String = "pam_inAuction_day_title"
    }
}
