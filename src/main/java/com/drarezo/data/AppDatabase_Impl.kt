/*
 * Builds the concrete database that creates each DAO on first request and reuses it afterwards. It
 * also supplies a change tracker over the "translations" and "subtitle_jobs" tables and an open
 * delegate bound to this instance. Each DAO type is registered with an empty list.
 */
package com.drarezo.data

import kotlin.reflect.KClass
import unnamed.AppDatabaseOpenDelegate
import unnamed.SubtitleJobDao
import unnamed.SubtitleJobDao_Impl
import unnamed.TranslationDao
import unnamed.TranslationDao_Impl
import unnamed.TranslationDbOpenDelegate
import unnamed.InvalidationTracker

internal class AppDatabase_Impl : AppDatabase() {
  /**
   * The default lazy is synchronized, so concurrent first calls still build only one DAO, and
   * later calls return that same instance.
   */
  private val lazyTranslationDao: Lazy<TranslationDao> = lazy {
    TranslationDao_Impl(this)
  }

  private val lazySubtitleJobDao: Lazy<SubtitleJobDao> = lazy {
    SubtitleJobDao_Impl(this)
  }

  public override fun a(map: LinkedHashMap<KClass<*>, Any>): List<Any> =
      ArrayList()

  public override fun b(): InvalidationTracker {
    val tableAliases = LinkedHashMap<String, String>()
    val viewTables = LinkedHashMap<String, Set<String>>()
    // No aliases or views are given, so only these two table names are watched.
    return InvalidationTracker(this, tableAliases, viewTables, "translations", "subtitle_jobs")
  }

  public override fun c(): TranslationDbOpenDelegate {
    return AppDatabaseOpenDelegate(this)
  }

  public override fun e(): Set<KClass<*>> = LinkedHashSet()

  public override fun f(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val list=LinkedHashMap<KClass<*>,List<KClass<*>>>()
    val emptyClasses = emptyList<KClass<*>>()
    list[TranslationDao::class]=emptyClasses
    list[SubtitleJobDao::class]=emptyClasses
    return list
  }

  public override fun subtitleJobDao(): SubtitleJobDao {
    return lazySubtitleJobDao.value
  }

  public override fun translationDao(): TranslationDao {
    return lazyTranslationDao.value
  }
}
