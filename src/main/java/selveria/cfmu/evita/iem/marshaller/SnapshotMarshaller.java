/*
 * Converts Snapshot objects to and from a compact binary stream and an XML tree, using one
 * AttributeMarshaller per field. The binary form carries no field names, so marshall and the
 * protected unmarshall must write and read items in exactly the same order: the timestamp flag,
 * the optional timestamp, then the six maps. In the XML form each element is named after an
 * Attributes constant. toXml leaves out null fields, and fromXml dispatches each child element
 * through attributeFromXml. The attribute fields are set in initialise, so the conversion methods
 * depend on it having run first.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.Snapshot;

import java.util.Map;

public final class SnapshotMarshaller extends ClassMarshaller {
    /**
     * Shared instance built with isAbstract false and isFinal true; the constructor is protected,
     * so callers use this field rather than new objects.
     */
    public static final SnapshotMarshaller instance = new SnapshotMarshaller(Snapshot.class,false,true);

    /**
     * Constant names double as XML element names, since toXml writes them with name() and
     * attributeFromXml maps element names back with valueOf, so renaming a constant changes the
     * XML format.
     */
    public enum Attributes {
        serverTimestamp,
        crisisTypesById,
        crisesById,
        entitiesById,
        affectedAreasById,
        prismsById,
        airepById,
    
    }

    /**
     * Null until initialise runs, because the constructor does not set them; each wraps the type
     * marshaller for one Snapshot field.
     */
    public  AttributeMarshaller<Attributes> _serverTimestamp;
    public  AttributeMarshaller<Attributes> _crisisTypesById;
    public  AttributeMarshaller<Attributes> _crisesById;
    public  AttributeMarshaller<Attributes> _entitiesById;
    public  AttributeMarshaller<Attributes> _affectedAreasById;
    public  AttributeMarshaller<Attributes> _prismsById;
    public  AttributeMarshaller<Attributes> _airepById;


    protected SnapshotMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type,isAbstract,isFinal);
    }

    public void initialise() {
        super.initialise();
        _serverTimestamp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        // Each map marshaller pairs a String key marshaller with the value marshaller that another
        // shared instance returns from getTypeMarshaller.
        _crisisTypesById = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(StringTypeMarshaller.instance,CrisisTypeMarshaller.instance.getTypeMarshaller()));
        _crisesById = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(StringTypeMarshaller.instance,CrisisMarshaller.instance.getTypeMarshaller()));
        _entitiesById = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(StringTypeMarshaller.instance,EntityMarshaller.instance.getTypeMarshaller()));
        _affectedAreasById = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(StringTypeMarshaller.instance,AffectedAreaMarshaller.instance.getTypeMarshaller()));
        _prismsById = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(StringTypeMarshaller.instance,PrismMarshaller.instance.getTypeMarshaller()));
        _airepById = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(StringTypeMarshaller.instance,AirepMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object object,BinaryMarshaller<?> stream,MarshallingContext context) {
        // Class.cast throws ClassCastException when object is not a Snapshot.
        Snapshot specific=Snapshot.class.cast(object);
        // The timestamp is guarded by a presence flag. A snapshot without a timestamp writes false
        // and goes straight to the maps, while one with a timestamp writes true followed by the
        // long.
        boolean serverTimestampNotNull = !specific.isServerTimestampNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(serverTimestampNotNull,stream,context);
        if (serverTimestampNotNull) {
            _serverTimestamp.marshall(specific.getServerTimestamp(),stream,context);
        }
        // The six maps are written without a flag of their own, in the same order unmarshall reads
        // them back.
        _crisisTypesById.marshall(specific.getCrisisTypesById(),stream,context);
        _crisesById.marshall(specific.getCrisesById(),stream,context);
        _entitiesById.marshall(specific.getEntitiesById(),stream,context);
        _affectedAreasById.marshall(specific.getAffectedAreasById(),stream,context);
        _prismsById.marshall(specific.getPrismsById(),stream,context);
        _airepById.marshall(specific.getAirepById(),stream,context);
    }
    /**
     * Builds an empty Snapshot and fills it through the protected overload, which also works on an
     * existing instance.
     */
    public Snapshot unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
        Snapshot value = new Snapshot();
        unmarshall(value,stream,context);
        return value;
    }

    protected void unmarshall(Snapshot specific,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
        // Reads the flag written by marshall. When the flag is false, setServerTimestamp is not
        // called and the field keeps whatever new Snapshot() gave it.
        boolean serverTimestampNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if (serverTimestampNotNull) {
            specific.setServerTimestamp(_serverTimestamp.unmarshallLong(stream,context));
        }    
        // The raw Map casts drop the generic types of what the map marshallers return, and the
        // read order here must match the write order in marshall.
        specific.setCrisisTypesById((Map)_crisisTypesById.unmarshall(stream,context));
        specific.setCrisesById((Map)_crisesById.unmarshall(stream,context));
        specific.setEntitiesById((Map)_entitiesById.unmarshall(stream,context));
        specific.setAffectedAreasById((Map)_affectedAreasById.unmarshall(stream,context));
        specific.setPrismsById((Map)_prismsById.unmarshall(stream,context));
        specific.setAirepById((Map)_airepById.unmarshall(stream,context));
    }

    @Override
    public void toXml(Object object,XmlMarshaller stream,XmlMarshallingContext context) {
        Snapshot specific=Snapshot.class.cast(object);
        // A null field produces no element at all, so after fromXml that field stays as a new
        // Snapshot holds it.
        if (!specific.isServerTimestampNull()) {
            stream.startNode(Attributes.serverTimestamp.name());
            // The same false flag is passed here and to fromXmlPrimitive when reading, keeping the
            // two directions consistent.
            LongTypeMarshaller.instance.toXml(specific.getServerTimestamp(),false,stream,context);
            stream.endNode();
        } 
        if (specific.getCrisisTypesById() != null) {
            stream.startNode(Attributes.crisisTypesById.name());
            _crisisTypesById.toXml(specific.getCrisisTypesById(),stream,context);
            stream.endNode();
        }    
        if (specific.getCrisesById() != null) {
            stream.startNode(Attributes.crisesById.name());
            _crisesById.toXml(specific.getCrisesById(),stream,context);
            stream.endNode();
        }    
        if (specific.getEntitiesById() != null) {
            stream.startNode(Attributes.entitiesById.name());
            _entitiesById.toXml(specific.getEntitiesById(),stream,context);
            stream.endNode();
        }    
        if (specific.getAffectedAreasById() != null) {
            stream.startNode(Attributes.affectedAreasById.name());
            _affectedAreasById.toXml(specific.getAffectedAreasById(),stream,context);
            stream.endNode();
        }    
        if (specific.getPrismsById() != null) {
            stream.startNode(Attributes.prismsById.name());
            _prismsById.toXml(specific.getPrismsById(),stream,context);
            stream.endNode();
        }    
        if (specific.getAirepById() != null) {
            stream.startNode(Attributes.airepById.name());
            _airepById.toXml(specific.getAirepById(),stream,context);
            stream.endNode();
        }    
    }

    /**
     * Visits each child element in document order. moveDown and moveUp must stay paired so the
     * cursor returns to the Snapshot element after each attribute. A repeated element is read
     * again and overwrites the earlier value.
     */
    public Snapshot fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
        Snapshot specific = new Snapshot();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(specific,stream,context);
            stream.moveUp();
        }
        return specific;
    }

    protected boolean attributeFromXml(Snapshot specific,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
        boolean result=false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown element name before attribute
            // is assigned. A null attribute in the catch therefore marks an unknown name, while a
            // non-null one means a value failed to parse and the exception is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case serverTimestamp: {
                    specific.setServerTimestamp(LongTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                    result = true;
                    break;
                }
                case crisisTypesById: {
                    specific.setCrisisTypesById((Map)_crisisTypesById.fromXml(stream,context));
                    result = true;
                    break;
                }
                case crisesById: {
                    specific.setCrisesById((Map)_crisesById.fromXml(stream,context));
                    result = true;
                    break;
                }
                case entitiesById: {
                    specific.setEntitiesById((Map)_entitiesById.fromXml(stream,context));
                    result = true;
                    break;
                }
                case affectedAreasById: {
                    specific.setAffectedAreasById((Map)_affectedAreasById.fromXml(stream,context));
                    result = true;
                    break;
                }
                case prismsById: {
                    specific.setPrismsById((Map)_prismsById.fromXml(stream,context));
                    result = true;
                    break;
                }
                case airepById: {
                    specific.setAirepById((Map)_airepById.fromXml(stream,context));
                    result = true;
                    break;
                }
            }
        } catch (IllegalArgumentException i) {
            if (attribute != null) {
                throw i;
            }
        }
        // Every one of the seven constants has a case that sets result, so this branch runs only
        // for an unknown name, and the message reports that name.
        if (!result) {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class Snapshot");
        }
        return result;
    }

}
