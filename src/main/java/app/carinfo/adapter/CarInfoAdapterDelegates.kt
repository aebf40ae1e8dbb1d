/*
 * Renders a list of CarInfoItem rows by registering four delegates with the base class's delegates
 * manager: translated text, editable text, check and header rows. Each delegate's predicate picks
 * the rows of its own subtype, its inflate reference creates the view binding, and its bind block
 * fills the views when a row is shown. Edit rows write typed text straight back into their item,
 * so the items themselves hold the user's input.
 */
package app.carinfo.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import app.adapter.delegate.AdapterDelegate
import app.adapter.delegate.AdapterDelegateBase
import app.carinfo2.CarInfoItem
import app.databinding.OverviewCarInfoEditPiBinding
import app.databinding.OverviewCarInfoHeaderPiBinding
import app.databinding.OverviewCarInfoTextPiBinding
import app.databinding.OverviewCheckViewPiBinding

internal class CarInfoAdapterDelegates : AdapterDelegateBase<List<CarInfoItem>>() {

    init {
        // Starts empty, so the adapter shows no rows until a list is assigned.
        items = emptyList()

        delegatesManager.addDelegate(AdapterDelegate<CarInfoItem.CarInfoTextItem, CarInfoItem, OverviewCarInfoTextPiBinding>(OverviewCarInfoTextPiBinding::inflate, predicate = { item, _, _ ->
            item is CarInfoItem.CarInfoTextItem
        }, onBind = {
            bind {
                // The title and the value both go through applyTranslation, so here value is used
                // as a translation key, unlike the edit row's raw text.
                binding.carInfoItemHeader.applyTranslation(item.titleKey, null)
                binding.carInfoItemText.applyTranslation(item.value, null)
            }
        }, { parent ->
            LayoutInflater.from(parent.context)
        }))

        delegatesManager.addDelegate(
            AdapterDelegate<CarInfoItem.CarInfoEditItem, CarInfoItem, OverviewCarInfoEditPiBinding>(
                OverviewCarInfoEditPiBinding::inflate, predicate = { item, _, _ ->
                item is CarInfoItem.CarInfoEditItem
            }, onBind = {
                // The watcher the row's field feeds, removed before the field is bound to another item.
                var watcher: TextWatcher? = null
                bind {

                    with(binding.inputLayout) {
                        applyTranslation(item.hintKey, null)
                    }

                    with(binding.editText) {
                        // This removal must come before setText; otherwise the old watcher would
                        // copy this item's text into the item previously bound to the field.
                        watcher?.let { removeTextChangedListener(it) }
                        // The text is set before the new watcher is added, so loading it does not
                        // cause a write back into item.
                        setText(item.value)
                        // The previous watcher is removed first, so a recycled field keeps one
                        // watcher instead of gaining one on every bind.
                        addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?, start: Int, before: Int, count: Int
                            ) = Unit

                            // Each change is stored on the bound CarInfoItem, so edits are kept on
                            // the item object and not only in the view.
                            override fun onTextChanged(
                                s: CharSequence?, start: Int, before: Int, count: Int
                            ) = run { item.value = s.toString() }

                            override fun afterTextChanged(s: Editable?) = Unit
                        }.also { watcher = it })
                    }
                }
            }, { parent ->
                LayoutInflater.from(parent.context)
            })
        )

        delegatesManager.addDelegate(AdapterDelegate<CarInfoItem.CheckItem, CarInfoItem, OverviewCheckViewPiBinding>(OverviewCheckViewPiBinding::inflate, predicate = { item, _, _ ->
            item is CarInfoItem.CheckItem
        }, onBind = {
            bind {
                // The description is assigned as plain text, without applyTranslation.
                binding.titleTextView.text = item.description
            }
        }, { parent ->
            LayoutInflater.from(parent.context)
        }))

        delegatesManager.addDelegate(AdapterDelegate<CarInfoItem.HeaderItem, CarInfoItem, OverviewCarInfoHeaderPiBinding>(OverviewCarInfoHeaderPiBinding::inflate, predicate = { item, _, _ ->
            item is CarInfoItem.HeaderItem
        }, onBind = {
            bind {
                binding.textViewInfoHeader.applyTranslation(item.titleKey, null)
            }
        }, { parent ->
            LayoutInflater.from(parent.context)
        }))
    }
}
