/*
 * Gson factory that writes any Collection type as a JSON array and reads arrays back into a new
 * collection. create returns null for non-Collection types so Gson moves on to other factories;
 * otherwise it resolves the element type, gets Gson's adapter for it and a constructor for the
 * concrete collection class. The nested adapter holds both: reading builds an empty collection and
 * adds each decoded element, writing sends each element through a runtime-type wrapper. JSON null
 * maps to a null collection in both directions.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.TypeAdapterRuntimeTypeWrapper;
import com.google.gson.reflect.TypeToken;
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

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class<? super T> clazz = typeToken.getRawType();
        if (!Collection.class.isAssignableFrom(clazz)) {
            return null;
        }

        Type elementType = $Gson$Types.f(type, clazz, Collection.class);
        // A wildcard such as ? extends List<String> is replaced by its first upper bound,
        // List<String>, before the type argument is taken.
        if (elementType instanceof WildcardType) {
            elementType = ((WildcardType) elementType).getUpperBounds()[0];
        }
        // The first type argument becomes the element type; a raw, unparameterized result gives
        // Object, so elements of a raw List are read with Gson's adapter for Object.
        Type rawElementType = elementType instanceof ParameterizedType ? ((ParameterizedType) elementType).getActualTypeArguments()[0] : Object.class;
        TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(rawElementType));
        ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);
        @SuppressWarnings({"unchecked", "rawtypes"})
        TypeAdapter<T> result = new CollectionTypeAdapter(gson, rawElementType, elementTypeAdapter, constructor);
        return result;
    }

    public static final class CollectionTypeAdapter<E> extends TypeAdapter<Collection<E>> {
        public final TypeAdapterRuntimeTypeWrapper elementTypeAdapter;
        public final ObjectConstructor<? extends Collection<E>> constructor;

        public CollectionTypeAdapter(Gson context, Type elementType,
                                     TypeAdapter<E> elementTypeAdapter,
                                     ObjectConstructor<? extends Collection<E>> constructor) {
            this.elementTypeAdapter =
                    new TypeAdapterRuntimeTypeWrapper<>(context, elementTypeAdapter, elementType);
            this.constructor = constructor;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Collection<E> read(JsonReader reader) throws IOException {
            Collection<E> collection;
            // A JSON null is consumed and yields null rather than an empty collection.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            // A fresh collection per read; elements are added in array order, subject to the
            // collection's own rules, so a Set drops duplicates.
            collection = this.constructor.construct();
            reader.beginArray();
            while (reader.hasNext()) {
                collection.add((E) this.elementTypeAdapter.read(reader));
            }
            reader.endArray();

            return collection;
        }

        @Override
        public void write(JsonWriter writer, Collection<E> collection) throws IOException {
            // A null collection writes JSON null, mirroring read.
            if (collection == null) {
                writer.nullValue();
                return;
            }

            writer.beginArray();
            Iterator<E> iterator = collection.iterator();
            while (iterator.hasNext()) {
                E element = iterator.next();
                this.elementTypeAdapter.write(writer, element);
            }

            writer.endArray();
        }
    }

}
