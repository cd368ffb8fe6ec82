package com.talrerel.easy2d3d.Utili

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.talrerel.easy2d3d.R
import com.talrerel.easy2d3d.databinding.UpdateversiondialogBinding

/**
 * Tells of a newer version, with the text passed as the "version" argument, and offers its store
 * page and a direct download.
 */
class UpdateVersionDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UpdateversiondialogBinding.inflate(inflater, container, false)
        binding.text.text = arguments?.getString("version")
        binding.gotoplaystore.setOnClickListener { open("market://details?id=" + requireContext().packageName) }
        binding.directdownload.setOnClickListener { open(getString(R.string.download_link)) }
        return binding.root
    }

    private fun open(address: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
    }
}
