/*
 * Reads and writes MapEntity objects in a binary form and in XML, with one AttributeMarshaller per
 * attribute created in initialise. The boolean simulated and the three long attributes
 * creationTime, validityStart and validityEnd have is...Null checks on MapEntity; in binary each
 * is preceded by a boolean presence flag and written only when the flag is true, while object
 * attributes go to their marshaller directly. marshall and the protected unmarshall must walk the
 * attributes in the same order, flags included, or every later field is misread. In XML, missing
 * attributes are simply absent nodes, and fromXml accepts children in any order.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ByteTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.EntityState;
import selveria.cfmu.evita.iem.EntityType;
import selveria.cfmu.evita.iem.MapEntity;

import java.util.Map;

/**
 * Marshaller for MapEntity instances.
 */

public final class MapEntityMarshaller extends ClassMarshaller {

    /**
     * Class attributes.
     */
    public static enum Attributes {
        /**
         * Constant names are the XML node names used by toXml and matched with valueOf in
         * attributeFromXml; the binary format ignores this order and follows marshall instead.
         */
        id,
        simulated,
        entityType,
        state,
        creationTime,
        anuRestriction,
        validityStart,
        validityEnd,
        areasByLevelIndex;
    }

    /**
     * Shared instance, given false and true as the isAbstract and isFinal constructor arguments.
     */
    public static final MapEntityMarshaller instance = new MapEntityMarshaller(MapEntity.class, false, true);
    /**
     * All attribute marshallers stay null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _simulated;
    public AttributeMarshaller<Attributes> _entityType;
    public AttributeMarshaller<Attributes> _state;
    public AttributeMarshaller<Attributes> _creationTime;
    public AttributeMarshaller<Attributes> _anuRestriction;
    public AttributeMarshaller<Attributes> _validityStart;
    public AttributeMarshaller<Attributes> _validityEnd;
    public AttributeMarshaller<Attributes> _areasByLevelIndex;

    protected MapEntityMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the class marshaller.
     */
    @Override
    public void initialise() {

        // The parent's setup runs before this class creates its attribute marshallers.
        super.initialise();
        this._id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._simulated = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // Enum attributes wrap the per-enum marshallers EntityTypeMarshaller and
        // EntityStateMarshaller in an EnumTypeMarshaller.
        this._entityType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EntityTypeMarshaller.instance));
        this._state = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EntityStateMarshaller.instance));
        this._creationTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        this._anuRestriction = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._validityStart = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        this._validityEnd = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        // Keys are bytes and values are lists of MapAffectedArea, handled through the type
        // marshaller of MapAffectedAreaMarshaller's shared instance.
        this._areasByLevelIndex = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(ByteTypeMarshaller.instance, new ListTypeMarshaller(MapAffectedAreaMarshaller.instance.getTypeMarshaller())));
    }

    public void marshall(Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {

        final MapEntity value = MapEntity.class.cast(object);
        this._id.marshall(value.getId(), stream, context);
        // Presence flag: for an entity whose simulated value is unset, only false is written here
        // and the value is skipped; unmarshall reads the flag and leaves setSimulated uncalled.
        boolean notNull = ! value.isSimulatedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._simulated.marshall(value.getSimulated(), stream, context);
        }
        // No presence flag is written by this class for the object-typed attributes.
        this._entityType.marshall(value.getEntityType(), stream, context);
        this._state.marshall(value.getState(), stream, context);
        // The flag variable is reused for each nullable primitive; for an entity with only
        // creationTime set among them, the stream is id, false, entityType, state, true,
        // creationTime, anuRestriction, false, false, areasByLevelIndex.
        notNull = ! value.isCreationTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._creationTime.marshall(value.getCreationTime(), stream, context);
        }
        // anuRestriction is a String, so like id it is written without a flag.
        this._anuRestriction.marshall(value.getAnuRestriction(), stream, context);
        notNull = ! value.isValidityStartNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._validityStart.marshall(value.getValidityStart(), stream, context);
        }
        // validityEnd has its own flag independent of validityStart, so either may be present
        // without the other.
        notNull = ! value.isValidityEndNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._validityEnd.marshall(value.getValidityEnd(), stream, context);
        }
        this._areasByLevelIndex.marshall(value.getAreasByLevelIndex(), stream, context);
    }

    @Override
    public MapEntity unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        final MapEntity value = new MapEntity();
        // Delegates to the protected overload, which fills the new instance.
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final MapEntity value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        value.setId((String) this._id.unmarshall(stream, context));
        // Reads mirror marshall step by step: a false flag means no value bytes follow, so the
        // setter is skipped and the next read starts at the following attribute.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setSimulated(this._simulated.unmarshallBoolean(stream, context));
        }
        value.setEntityType((EntityType) this._entityType.unmarshall(stream, context));
        value.setState((EntityState) this._state.unmarshall(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setCreationTime(this._creationTime.unmarshallLong(stream, context));
        }
        // Read between the creationTime and validityStart flags, exactly where marshall wrote it.
        value.setAnuRestriction((String) this._anuRestriction.unmarshall(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setValidityStart(this._validityStart.unmarshallLong(stream, context));
        }
        // Second flag in a row: with validityStart absent and validityEnd present, the bytes are
        // false, then true, then the validityEnd value.
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setValidityEnd(this._validityEnd.unmarshallLong(stream, context));
        }
        // Last field of the binary form; any added attribute must take the same position in
        // marshall and here.
        value.setAreasByLevelIndex((Map) this._areasByLevelIndex.unmarshall(stream, context));
    }

    public void toXml(Object object, final XmlMarshaller stream, final XmlMarshallingContext context) {

        final MapEntity value = MapEntity.class.cast(object);
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            this._id.toXml(value.getId(), stream, context);
            stream.endNode();
        }

        // Primitive attributes are checked with the is...Null methods and written with the type
        // marshaller's toXml directly rather than through the AttributeMarshaller field.
        if (! value.isSimulatedNull()) {
            stream.startNode(Attributes.simulated.name());
            BooleanTypeMarshaller.instance.toXml(value.getSimulated(), false, stream, context);
            stream.endNode();
        }

        // Object attributes are skipped in XML when null, so reading that XML back leaves their
        // setters uncalled.
        if (value.getEntityType() != null) {
            stream.startNode(Attributes.entityType.name());
            this._entityType.toXml(value.getEntityType(), stream, context);
            stream.endNode();
        }

        if (value.getState() != null) {
            stream.startNode(Attributes.state.name());
            this._state.toXml(value.getState(), stream, context);
            stream.endNode();
        }

        if (! value.isCreationTimeNull()) {
            stream.startNode(Attributes.creationTime.name());
            // getCreationTime is only read after isCreationTimeNull has returned false.
            LongTypeMarshaller.instance.toXml(value.getCreationTime(), false, stream, context);
            stream.endNode();
        }

        if (value.getAnuRestriction() != null) {
            stream.startNode(Attributes.anuRestriction.name());
            this._anuRestriction.toXml(value.getAnuRestriction(), stream, context);
            stream.endNode();
        }

        if (! value.isValidityStartNull()) {
            stream.startNode(Attributes.validityStart.name());
            LongTypeMarshaller.instance.toXml(value.getValidityStart(), false, stream, context);
            stream.endNode();
        }

        if (! value.isValidityEndNull()) {
            stream.startNode(Attributes.validityEnd.name());
            LongTypeMarshaller.instance.toXml(value.getValidityEnd(), false, stream, context);
            stream.endNode();
        }

        if (value.getAreasByLevelIndex() != null) {
            stream.startNode(Attributes.areasByLevelIndex.name());
            this._areasByLevelIndex.toXml(value.getAreasByLevelIndex(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MapEntity fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        final MapEntity value = new MapEntity();
        // Children may come in any order; each is entered with moveDown, decoded, and left with
        // moveUp before the next check, and a repeated node calls its setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final MapEntity value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Stays false unless a switch case completes.
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw IllegalArgumentException. It is caught so
            // the exception below reports the name. An IllegalArgumentException raised while
            // parsing a known attribute's value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case id:
                    value.setId((String) this._id.fromXml(stream, context));
                    result = true;
                    break;
                case simulated:
                    // Primitive attributes are parsed with the type marshaller directly, matching
                    // how toXml wrote them.
                    value.setSimulated(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case entityType:
                    value.setEntityType((EntityType) this._entityType.fromXml(stream, context));
                    result = true;
                    break;
                case state:
                    value.setState((EntityState) this._state.fromXml(stream, context));
                    result = true;
                    break;
                case creationTime:
                    // creationTime, validityStart and validityEnd all use
                    // LongTypeMarshaller.fromXmlPrimitive with the same false argument that toXml
                    // passes.
                    value.setCreationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case anuRestriction:
                    value.setAnuRestriction((String) this._anuRestriction.fromXml(stream, context));
                    result = true;
                    break;
                case validityStart:
                    value.setValidityStart(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case validityEnd:
                    value.setValidityEnd(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case areasByLevelIndex:
                    value.setAreasByLevelIndex((Map) this._areasByLevelIndex.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }

        } // Unknown attributes are rejected below.
        // Only an unknown node name reaches here with result false, so a call that returns always
        // returns true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MapEntity");
        }
        return result;
    }
}
