/*
 * Lets Room store string lists as JSON array text and read them back.
 */
package cpf.erakshaapp.data.local.assessment

import androidx.room.TypeConverter
import com.google.gson.Gson

class Converters {

    @TypeConverter
    fun listToJson(value:List<String>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value:String): List<String> {
        // Parses text such as ["a","b"] into a two-item list.
        val objects = Gson().fromJson(value, Array<String>::class.java) as Array<String>
        return objects.toList()
    }
}
