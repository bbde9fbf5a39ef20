package com.drarezo.data.subtitle

/** A row of `subtitle_jobs`: a subtitle translation job, its input and its progress. */
data class SubtitleJobEntity(
    val jobId: String,
    val fileName: String,
    val format: String,
    val targetLanguage: String,
    val contextDescription: String,
    val charactersJson: String,
    val originalContent: String,
    val cuesJson: String,
    val totalChunks: Int,
    val completedChunks: Int,
    val totalCues: Int,
    val completedCues: Int,
    val noiseCuesCount: Int,
    val status: String,
    val resultText: String,
    val errorMessage: String?,
    val updatedAt: Long,
)
