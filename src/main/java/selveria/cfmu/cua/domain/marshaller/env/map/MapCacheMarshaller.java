/*
 * Converts a MapCache to and from a binary stream and an XML tree, using one AttributeMarshaller
 * per attribute, each built in initialise. The binary form is positional: marshall writes map
 * data, version and release level instance in that order, and unmarshall reads them back in the
 * same order. The XML form is named: toXml writes a child node for each non-null attribute, and
 * fromXml reads the children in any order, matching each one by name in attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.map.MapCache;
import selveria.cfmu.cua.domain.env.map.MapData;

public class MapCacheMarshaller extends ClassMarshaller {

    /**
     * Shared marshaller for MapCache, built as neither abstract nor final.
     */
    public static final MapCacheMarshaller instance = new MapCacheMarshaller(MapCache.class, false, false);

    /**
     * Each constant name is also an XML element name, so renaming one changes the XML that is
     * written and makes older XML using the old name fail in attributeFromXml.
     */
    public enum Attributes {
        mapData,
        version,
        releaseLevelInstance
    }

  
    /**
     * These stay null until initialise runs, and every read and write method dereferences them.
     */
    public AttributeMarshaller<Attributes> _mapData;
    public AttributeMarshaller<Attributes> _version;

        public AttributeMarshaller<Attributes> _releaseLevelInstance;
  

    /**
     * construction
     *
     * @param type
     */
    protected MapCacheMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * initialisation
     */
    @Override
    public void initialise() {
        super.initialise();
        // Map data reuses the type marshaller of the shared MapDataMarshaller instance.
        _mapData = new AttributeMarshaller<Attributes>(MapDataMarshaller.instance.getTypeMarshaller());
        _version = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _releaseLevelInstance = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }






    public void marshall(Object o , BinaryMarshaller<?>stream, MarshallingContext context) {
        final MapCache value = MapCache.class.cast(o);
        // This order is the binary format, so unmarshall must read the attributes in exactly the
        // same order.
        _mapData.marshall(value.getMapData(),stream, context);
        _version.marshall(value.getVersion(),stream, context);
        _releaseLevelInstance.marshall(value.getReleaseLevelInstance(),stream, context);
    }

    @Override
    public MapCache unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MapCache value = new MapCache();
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(MapCache value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
        // Reads in the order marshall wrote; a value of another type fails its cast with a
        // ClassCastException.
        value.setMapData( (MapData) _mapData.unmarshall(stream, context));
        value.setVersion( (String) _version.unmarshall(stream, context));
        value.setReleaseLevelInstance( (String) _releaseLevelInstance.unmarshall(stream, context));
    }


    public void toXml(Object o , XmlMarshaller stream, XmlMarshallingContext context) {
        final MapCache value = MapCache.class.cast(o);
        // A null attribute writes no node, so after the XML is read back that attribute keeps the
        // value a new MapCache starts with.
        if (value.getMapData() != null) {
            stream.startNode(Attributes.mapData.name());
            _mapData.toXml(value.getMapData(),stream, context);
            stream.endNode();
        }
        if (value.getVersion() != null) {
            stream.startNode(Attributes.version.name());
            _version.toXml(value.getVersion(),stream, context);
            stream.endNode();
        }
        if (value.getReleaseLevelInstance() != null) {
            stream.startNode(Attributes.releaseLevelInstance.name());
            _releaseLevelInstance.toXml(value.getReleaseLevelInstance(),stream, context);
            stream.endNode();
        }
    }

    @Override
    public MapCache fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MapCache value = new MapCache();

        // Each child is entered and then left, so the stream is back at this level for the next
        // check; a repeated child is read and set again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // read attribute
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;

    }
    
    protected boolean attributeFromXml(MapCache value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean found =false;
        // read attribute
        Attributes attributes = null;
        // Example: a node named foo makes valueOf throw while attributes is still null, so the
        // exception is swallowed, found stays false, and the check below reports foo as unknown.
        try {
            // match attribute
            attributes = Attributes.valueOf(stream.getNodeName());
            switch (attributes) {
                case mapData:
                    value.setMapData((MapData) _mapData.fromXml(stream, context));
                    found = true;
                    break;
                case version:
                    value.setVersion((String) _version.fromXml(stream, context));
                    found = true;
                    break;
                case releaseLevelInstance:
                    value.setReleaseLevelInstance((String) _releaseLevelInstance.fromXml(stream, context));
                    found = true;
                    break;
            }
        } catch (final IllegalArgumentException e) {
            // A non-null value means the name matched and the failure came from reading the
            // attribute's content, so that failure is passed on unchanged.
            if (attributes != null) {
                throw e;
            }
        }
        // Reached for an unknown node name.
        if (!found) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "MapCache");
        }
        // Always true, since every path that leaves found false throws above.
        return found;

    }


}
