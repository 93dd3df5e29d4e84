package unnamed;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.Iterator;

/**
 * Builds adapters only for raw types assignable to Collection. Returns null for every other type.
 */
public final class CollectionTypeAdapterFactory implements JsonTypeAdapterFactory {
    public final ConstructorFactory constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorFactory constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> JsonTypeAdapter<T> create(JsonEngine gson, TypeKey<T> typeKey) {
        Type type = typeKey.type;
        Class<? super T> clazz = typeKey.rawType;
        if (!Collection.class.isAssignableFrom(clazz)) {
            return null;
        }

        Type elementType = $Gson$Types.f(type, clazz, Collection.class);
        // A wildcard such as ? extends Foo is replaced by its first upper bound, Foo. A bare ?
        // becomes Object.
        if (elementType instanceof WildcardType) {
            elementType = ((WildcardType) elementType).getUpperBounds()[0];
        }
        Type rawElementType = elementType instanceof ParameterizedType ? ((ParameterizedType) elementType).getActualTypeArguments()[0] : Object.class;
        JsonTypeAdapter<?> elementTypeAdapter = gson.getAdapter(new TypeKey<>(rawElementType));
        // Supplies the empty collection that each read fills.
        InstanceCreator<T> constructor = constructorConstructor.get(typeKey);
        @SuppressWarnings({"unchecked", "rawtypes"})
        JsonTypeAdapter<T> result = new CollectionTypeAdapter(gson, rawElementType, elementTypeAdapter, constructor);
        return result;
    }

    public static final class CollectionTypeAdapter<E> extends JsonTypeAdapter<Collection<E>> {
        public final RuntimeTypeAdapter elementTypeAdapter;
        public final InstanceCreator<? extends Collection<E>> constructor;

        public CollectionTypeAdapter(JsonEngine context, Type elementType,
                                     JsonTypeAdapter<E> elementTypeAdapter,
                                     InstanceCreator<? extends Collection<E>> constructor) {
            this.elementTypeAdapter =
                    new RuntimeTypeAdapter<>(context, elementTypeAdapter, elementType);
            this.constructor = constructor;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Collection<E> read(JsonReader reader) throws IOException {
            Collection<E> collection;
            // A JSON null reads as a null collection, not an empty one.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            // A fresh collection is created per read, and only after the null check.
            collection = this.constructor.createInstance();
            reader.beginArray();
            while (reader.hasNext()) {
                // Elements are added in array order. Duplicates are kept unless the created
                // collection itself drops them.
                collection.add((E) this.elementTypeAdapter.read(reader));
            }
            reader.endArray();

            return collection;
        }

        @Override
        public void write(JsonWriter writer, Collection<E> collection) throws IOException {
            // A null collection is written as JSON null. An empty one is written as [].
            if (collection == null) {
                writer.nullValue();
                return;
            }

            writer.beginArray();
            Iterator<E> iterator = collection.iterator();
            while (iterator.hasNext()) {
                E element = iterator.next();
                // Null elements are handed to the element adapter unchanged.
                this.elementTypeAdapter.write(writer, element);
            }

            writer.endArray();
        }
    }

}
