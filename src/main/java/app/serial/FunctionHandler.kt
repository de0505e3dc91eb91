/*
 * Runs one of many unrelated one-argument actions, chosen by index, on the argument p1 and a
 * receiver fixed at construction, following the same scheme as DispatchAction. Both p1 and the
 * receiver are cast to the types their branch needs, so a mismatched pair fails with a
 * ClassCastException. Branches build serial descriptors and their string forms, and render
 * collections that may contain themselves. Others feed Room and SQLite callbacks, update Compose
 * layers from animated values, copy immutable screen states with one field changed, import a file,
 * and launch view-model tasks. The rest parse library metadata JSON and build chart series.
 */
package app.serial

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel.Entry as ChartEntry
import chart.*
import descriptors.*
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import filesystem.*
import graphics.*
import helpers.Helpers
import helpers.JsonHelpers
import immutables.Immutables
import importing.FileImporter
import importing.ImportCompletion
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.time.DayOfWeek
import kotlinx.coroutines.launch
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.entity.Organization
import com.mikepenz.aboutlibraries.entity.Scm
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import metrics.*
import model.DaySchedule
import model.EditorItem
import model.EntryType
import model.FilterOption
import model.FilterState
import model.ScreenState
import model.Selection
import model.TypeSelection
import org.json.JSONObject
import androidx.room.DatabaseConfiguration
import roomdb.*
import androidx.sqlite.SQLiteConnection
import roompool.*
import androidx.compose.runtime.State
import screens.EditorSaveTask
import screens.EditorViewModel
import screens.JsonObjectMapper
import androidx.room.RoomDatabase
import serialsupport.PrimitiveDescriptors
import serialsupport.*
import settings.SelectTypeTask
import settings.SettingsViewModel
import androidx.sqlite.db.SupportSQLiteDatabase
import support.DayMapping
import java.util.concurrent.Callable
import common.UnitPacking
import kotlinx.serialization.PolymorphicSerializer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel

/**
 * Holds no mutable state. An index outside 0 to 23 falls into the last branch, which reads the
 * receiver as a Compose State.
 */
class FunctionHandler(val index: Int, val receiver: Any?) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Element order sets the indices: type is element 0 and value is element 1. The
                // value's name embeds the base class name, so a base class Animal gives
                // kotlinx.serialization.Polymorphic<Animal>.
                builder.element("type", PrimitiveDescriptors.STRING)
                val serializer = receiver as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    Helpers.buildPlainDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        arrayOf<SerialDescriptor>()
                    )
                )
                // The built descriptor carries the serializer's own annotations.
                builder.annotations = serializer.annotations
                Unit
            }
            1 -> {
                val position = p1 as Int
                val descriptor = receiver as SerialDescriptor
                // Formats the element at the position as name plus serial name, for example an Int
                // element id gives "id: kotlin.Int". A position out of range throws.
                descriptor.elementNames[position] + ": " + descriptor.elementDescriptors[position].serialName
            }
            2 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.annotations = (receiver as SingletonSerial).annotations
                Unit
            }
            3 -> {
                val position = p1 as Int
                val descriptor = receiver as SerialDescriptor
                // Gives the same format as branch 1, but takes the element descriptor through
                // getElementDescriptor.
                descriptor.elementNames[position] + ": " + descriptor.getElementDescriptor(position).serialName
            }
            4 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = receiver as TripleSerial
                // Adds the three elements in order, so first, second and third get indices 0, 1
                // and 2.
                builder.element("first", serializer.firstSerializer.descriptor)
                builder.element("second", serializer.secondSerializer.descriptor)
                builder.element("third", serializer.thirdSerializer.descriptor)
                Unit
            }
            // An element that is the collection itself prints as a marker instead of calling its
            // toString again, which would recurse without end.
            5 -> if (p1 === receiver) "(this Collection)" else p1.toString()
            6 -> {
                val entry = p1 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Produces key=value, for example a=1. Either side that is the map itself prints
                // as (this Map), for the same recursion reason as branch 5.
                val keyPart = builder.append(if (key === receiver) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== receiver) value.toString() else "(this Map)").toString()
            }
            // Ignores p1 and returns the receiver.
            7 -> receiver
            // Ignores p1 and returns the callable's result. Exceptions from call propagate to the
            // caller.
            8 -> (receiver as Callable<*>).call()
            9 -> {
                (receiver as Ref.ObjectRef<SupportSQLiteDatabase?>).element = p1 as SupportSQLiteDatabase
                Unit
            }
            // Lets the database build its open helper from the given configuration.
            10 -> (receiver as RoomDatabase).createOpenHelper(p1 as DatabaseConfiguration)
            11 -> {
                (receiver as ConnectionPool).release(p1 as SQLiteConnection)
                Unit
            }
            12 -> {
                val scope = p1 as GraphicsLayerScope
                // Reads the current animated value, which must be a Number, and passes it to the
                // layer scope as a Float.
                scope.updateValue(((receiver as Animatable<*, *>).value as Number).toFloat())
                Unit
            }
            // Returns the provider's key for the item at index p1.
            13 -> (receiver as LazyLayoutItemProvider).getKey(p1 as Int)
            14 -> {
                // toggles the day in the schedule
                val schedule = p1 as DaySchedule
                val days = schedule.days
                val week = receiver as DayOfWeek
                // Removes the day's index if present and adds it otherwise. For example, days {0,
                // 2} with a day mapped to 2 gives {0}, and with a day mapped to 1 gives {0, 1, 2}.
                schedule.copy(
                    days = if (days.contains(DayMapping.toIndex(week))) days.minus(DayMapping.toIndex(week))
                    else days.plus(DayMapping.toIndex(week))
                )
            }
            // Returns a copy with only the selection replaced. The original state is left as it
            // is.
            15 -> (p1 as ScreenState).copy(selection = receiver as Selection)
            16 -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    // A null uri does nothing and returns Unit.
                    val importer = receiver as FileImporter
                    val stream = importer.context.contentResolver.openInputStream(uri)
                    stream.use {
                        // targetPath must be set: the !! throws, and use still closes the stream.
                        val targetPath = importer.targetPath!!
                        // Overwrites any file already at the target. The copy runs on the calling
                        // thread before completion is launched.
                        Files.copy(stream, Paths.get(targetPath), StandardCopyOption.REPLACE_EXISTING)
                    }
                    // Completion is launched only after the copy finished; if the copy throws, it
                    // is never launched.
                    importer.scope.launch(block = ImportCompletion(importer, null))
                }
                Unit
            }
            17 -> {
                val item = p1 as EditorItem
                val viewModel = receiver as EditorViewModel
                // The save runs in the view model's scope, so this returns before it finishes.
                viewModel.viewModelScope.launch(block = EditorSaveTask(viewModel, item, null))
                Unit
            }
            18 -> (p1 as TypeSelection).copy(type = receiver as EntryType)
            19 -> (p1 as FilterState).copy(filter = receiver as FilterOption)
            20 -> {
                val json = p1 as JSONObject
                // Each license id is looked up in the receiver map. Ids not in the map give null
                // and are dropped below, and duplicate licenses collapse in the hash set.
                val licenseIds = json.optJSONArray("licenses")
                val licenseEntries: List<License?>
                if (licenseIds == null) {
                    licenseEntries = emptyList()
                } else {
                    val list = ArrayList<License?>()
                    licenseEntries = list
                    val length = licenseIds.length()
                    for (i in 0 until length) {
                        val id = licenseIds.getString(i)
                        list.add((receiver as LinkedHashMap<*, *>)[id] as License?)
                    }
                }
                val licenses = licenseEntries.filterNotNull().toHashSet()

                // A missing developers array leaves an empty list. A missing name or
                // organisationUrl becomes an empty string through optString.
                var developers: List<Developer> = emptyList()
                val developerArray = json.optJSONArray("developers")
                if (developerArray != null) {
                    val list = ArrayList<Developer>()
                    developers = list
                    val length = developerArray.length()
                    for (i in 0 until length) {
                        val developer = developerArray.getJSONObject(i)
                        val name = developer.optString("name")
                        val organisationUrl = developer.optString("organisationUrl")
                        list.add(Developer(name, organisationUrl))
                    }
                }

                val organizationJson = json.optJSONObject("organization")
                val organization = if (organizationJson != null) {
                    // An organization object must contain name, or getString throws JSONException.
                    // url may be absent.
                    val name = organizationJson.getString("name")
                    val url = organizationJson.optString("url")
                    Organization(name, url)
                } else {
                    null
                }

                val scmJson = json.optJSONObject("scm")
                var scm: Scm? = null
                if (scmJson != null) {
                    val connection = scmJson.optString("connection")
                    val developerConnection = scmJson.optString("developerConnection")
                    val url = scmJson.optString("url")
                    scm = Scm(connection, developerConnection, url)
                }

                // Funding entries are mapped through JsonHelpers with a JsonObjectMapper, and
                // duplicates collapse in the set.
                val funding = JsonHelpers.mapObjects(json.optJSONArray("funding"), JsonObjectMapper(7)).toSet()
                // uniqueId is the only top-level field that is required; getString throws when it
                // is missing.
                val uniqueId = json.getString("uniqueId")
                val artifactVersion = json.optString("artifactVersion")
                // name falls back to uniqueId, so {"uniqueId":"x"} yields the name x.
                val name = json.optString("name", uniqueId)
                val description = json.optString("description")
                val website = json.optString("website")
                // The developer list and both sets are converted through Immutables before they go
                // into the Library.
                val developerList = Immutables.toFrozenList(developers)
                val licenseSet = Immutables.toFrozenSet(licenses)
                val fundingSet = Immutables.toFrozenSet(funding)
                val tag = json.optString("tag")
                Library(
                    uniqueId,
                    artifactVersion,
                    name,
                    description,
                    website,
                    developerList,
                    organization,
                    scm,
                    licenseSet,
                    fundingSet,
                    tag
                )
            }
            21 -> {
                // p1 indexes EntryType.ALL. An index out of range throws before any task is
                // launched.
                val type = EntryType.ALL[p1 as Int]
                val viewModel = receiver as SettingsViewModel
                viewModel.viewModelScope.launch(block = SelectTypeTask(viewModel, type, null))
                Unit
            }
            22 -> {
                val builder = p1 as ColumnCartesianLayerModel.BuilderScope
                // Each map value becomes one series, in the map's iteration order, and the keys
                // are not used. For example, [5, 7, 2] yields the entries (0, 5), (1, 7) and (2,
                // 2).
                for (y in (receiver as Map<*, List<Number>>).values) {
                    // x values are the positions of the y values
                    val x = y.indices.toList()
                    builder.series.add(x.zip(y) { first, second -> ChartEntry(first, second) })
                }
                Unit
            }
            23 -> {
                // UnitPacking packs the Float with a fixed constant, and the packed value is
                // resolved against the receiver Density.
                val packed = UnitPacking.pack(p1 as Float, 4294967296L)
                (receiver as Density).resolve(packed)
            }
            else -> {
                // Works like branch 12, but reads the value from a Compose State instead of an
                // Animatable.
                val scope = p1 as GraphicsLayerScope
                scope.updateValue(((receiver as State<*>).value as Number).toFloat())
                Unit
            }
        }
    }
}
