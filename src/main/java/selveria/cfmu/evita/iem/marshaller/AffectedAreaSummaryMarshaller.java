/*
 * Writes AffectedAreaSummary objects to a binary stream and to XML, and rebuilds them from either.
 * initialise must run before any marshalling, since it creates the nine AttributeMarshaller fields
 * the other methods use. The binary form is positional: marshall and unmarshall walk the fields in
 * the same fixed order, and sequenceNo, concentrationLevel and prismCount are each preceded by a
 * boolean presence flag. The XML form writes one child element per field that is set, named after
 * its Attributes constant. fromXml hands each child to attributeFromXml, which maps the element
 * name back to a field and rejects unknown names.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ByteTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FlightLevelRangeMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.AffectedAreaSummary;

import java.util.List;

/**
 * Marshaller for the class AffectedAreaSummary.
 *
 * @see AffectedAreaSummary
 */
public final class AffectedAreaSummaryMarshaller extends ClassMarshaller {
    /**
     * Shared instance for AffectedAreaSummary, passed to ClassMarshaller with isAbstract false and
     * isFinal true.
     */
    public static final AffectedAreaSummaryMarshaller instance = new AffectedAreaSummaryMarshaller(AffectedAreaSummary.class, false, true);

    /** The attributes that can be set on instances of this class. */
    public enum Attributes {
        /**
         * Constant names double as XML element names. toXml writes Attributes.x.name() and
         * attributeFromXml parses node names with valueOf, so renaming a constant changes the XML
         * format and stops already written documents from being read.
         */
        id,
        sequenceNo,
        entityId,
        concentrationLevel,
        prismCount,
        flRanges,
        lastUpdate,
        lastUpdaterAnuId,
        entityLastUpdate
    }

    /**
     * Each AttributeMarshaller field stays null until initialise assigns it. Most methods
     * dereference these fields, so using this marshaller before initialise runs fails with
     * NullPointerException on the first such access.
     */
    public AttributeMarshaller<Attributes> _id;

    public AttributeMarshaller<Attributes> _sequenceNo;

    public AttributeMarshaller<Attributes> _entityId;

    public AttributeMarshaller<Attributes> _concentrationLevel;

    public AttributeMarshaller<Attributes> _prismCount;

    public AttributeMarshaller<Attributes> _flRanges;

    public AttributeMarshaller<Attributes> _lastUpdate;

    public AttributeMarshaller<Attributes> _lastUpdaterAnuId;

    public AttributeMarshaller<Attributes> _entityLastUpdate;

    protected AffectedAreaSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _sequenceNo = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
        _entityId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _concentrationLevel = new AttributeMarshaller<Attributes>(ByteTypeMarshaller.instance);
        _prismCount = new AttributeMarshaller<Attributes>(ByteTypeMarshaller.instance);
        // Flight level ranges travel as a list whose elements each go through the FlightLevelRange
        // type marshaller.
        _flRanges = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(FlightLevelRangeMarshaller.instance.getTypeMarshaller()));
        _lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
        _lastUpdaterAnuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // lastUpdate and entityLastUpdate use the same LastUpdate type marshaller but are separate
        // attributes, written and read in their own positions.
        _entityLastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext ctx) {
        final AffectedAreaSummary value = AffectedAreaSummary.class.cast(o);

        // The field order here is the binary format. unmarshall must read in exactly this order,
        // or every later field is decoded from the wrong bytes.
        _id.marshall(value.getId(), stream, ctx);
        // Presence flag pattern: a summary with no sequence number writes only false, while one
        // with sequence number 7 writes true followed by the short 7. unmarshall reads the flag
        // first to know whether a short follows.
        boolean sequenceNoNonNull = !value.isSequenceNoNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(sequenceNoNonNull, stream, ctx);
        if (sequenceNoNonNull) {
            _sequenceNo.marshall(value.getSequenceNo(), stream, ctx);
        }
        _entityId.marshall(value.getEntityId(), stream, ctx);
        boolean concentrationLevelNonNull = !value.isConcentrationLevelNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(concentrationLevelNonNull, stream, ctx);
        if (concentrationLevelNonNull) {
            _concentrationLevel.marshall(value.getConcentrationLevel(), stream, ctx);
        }
        boolean prismCountNonNull = !value.isPrismCountNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(prismCountNonNull, stream, ctx);
        if (prismCountNonNull) {
            _prismCount.marshall(value.getPrismCount(), stream, ctx);
        }
        // The fields from here on carry no presence flag of their own in this method. Each value
        // is passed as is to its AttributeMarshaller, which decides how a null list, LastUpdate or
        // string is written.
        _flRanges.marshall(value.getFlRanges(), stream, ctx);
        _lastUpdate.marshall(value.getLastUpdate(), stream, ctx);
        _lastUpdaterAnuId.marshall(value.getLastUpdaterAnuId(), stream, ctx);
        _entityLastUpdate.marshall(value.getEntityLastUpdate(), stream, ctx);
    }

    @Override
    public AffectedAreaSummary unmarshall(final BinaryUnmarshaller<?> stream,
                                          final UnmarshallingContext ctx) {
        // Starts from a new summary. Fields whose flag reads false keep whatever the constructor
        // set.
        AffectedAreaSummary value = new AffectedAreaSummary();
        unmarshall(value, stream, ctx);
        return value;
    }

    /**
     * Mirrors marshall step for step. Adding, removing or reordering a field must be done in both
     * methods together.
     */
    protected void unmarshall(final AffectedAreaSummary value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext ctx) {
        value.setId((String) _id.unmarshall(stream, ctx));
        boolean sequenceNoNonNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        if (sequenceNoNonNull) {
            // Only read when the flag was true; otherwise no short is present in the stream at
            // this point.
            value.setSequenceNo(_sequenceNo.unmarshallShort(stream, ctx));
        }
        value.setEntityId((String) _entityId.unmarshall(stream, ctx));
        boolean concentrationLevelNonNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        if (concentrationLevelNonNull) {
            value.setConcentrationLevel(_concentrationLevel.unmarshallByte(stream, ctx));
        }
        boolean prismCountNonNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        if (prismCountNonNull) {
            value.setPrismCount(_prismCount.unmarshallByte(stream, ctx));
        }
        // Raw List cast; the element type is whatever the list type marshaller produced.
        value.setFlRanges((List) _flRanges.unmarshall(stream, ctx));
        value.setLastUpdate((LastUpdate) _lastUpdate.unmarshall(stream, ctx));
        value.setLastUpdaterAnuId((String) _lastUpdaterAnuId.unmarshall(stream, ctx));
        value.setEntityLastUpdate((LastUpdate) _entityLastUpdate.unmarshall(stream, ctx));
    }

    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext ctx) {
        final AffectedAreaSummary value = AffectedAreaSummary.class.cast(o);

        // Unlike the binary form, fields that are null or flagged as null are left out of the XML
        // entirely rather than written with a marker.
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, ctx);
            stream.endNode();
        }
        if (!value.isSequenceNoNull()) {
            stream.startNode(Attributes.sequenceNo.name());
            // sequenceNo goes through ShortTypeMarshaller directly with the value instead of
            // through _sequenceNo. concentrationLevel and prismCount do the same with
            // ByteTypeMarshaller.
            ShortTypeMarshaller.instance.toXml(value.getSequenceNo(), false, stream, ctx);
            stream.endNode();
        }
        if (value.getEntityId() != null) {
            stream.startNode(Attributes.entityId.name());
            _entityId.toXml(value.getEntityId(), stream, ctx);
            stream.endNode();
        }
        if (!value.isConcentrationLevelNull()) {
            stream.startNode(Attributes.concentrationLevel.name());
            ByteTypeMarshaller.instance.toXml(value.getConcentrationLevel(), false, stream, ctx);
            stream.endNode();
        }
        if (!value.isPrismCountNull()) {
            stream.startNode(Attributes.prismCount.name());
            ByteTypeMarshaller.instance.toXml(value.getPrismCount(), false, stream, ctx);
            stream.endNode();
        }
        if (value.getFlRanges() != null) {
            stream.startNode(Attributes.flRanges.name());
            _flRanges.toXml(value.getFlRanges(), stream, ctx);
            stream.endNode();
        }
        if (value.getLastUpdate() != null) {
            stream.startNode(Attributes.lastUpdate.name());
            _lastUpdate.toXml(value.getLastUpdate(), stream, ctx);
            stream.endNode();
        }
        if (value.getLastUpdaterAnuId() != null) {
            stream.startNode(Attributes.lastUpdaterAnuId.name());
            _lastUpdaterAnuId.toXml(value.getLastUpdaterAnuId(), stream, ctx);
            stream.endNode();
        }
        if (value.getEntityLastUpdate() != null) {
            stream.startNode(Attributes.entityLastUpdate.name());
            _entityLastUpdate.toXml(value.getEntityLastUpdate(), stream, ctx);
            stream.endNode();
        }
    }

    @Override
    public AffectedAreaSummary fromXml(final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext ctx) {
        AffectedAreaSummary value = new AffectedAreaSummary();
        // Children are handled in document order, so any element order is accepted. A repeated
        // element calls its setter again and the last one wins, and absent elements leave the new
        // object's defaults.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, ctx);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws. It never returns false, because every recognised name sets
     * attributeFound in the switch.
     */
    protected boolean attributeFromXml(final AffectedAreaSummary value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext ctx) {
        boolean attributeFound = false;
        // Stays null exactly when valueOf rejected the node name, which is how the catch tells a
        // bad name from a bad value.
        Attributes attribute = null;
        try {
            // An element name with no matching constant makes valueOf throw
            // IllegalArgumentException. That exception is caught below and rethrown with the node
            // and class named. An IllegalArgumentException raised while reading a recognised
            // attribute's value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case id:
                    value.setId((String) _id.fromXml(stream, ctx));
                    attributeFound = true;
                    break;
                case sequenceNo:
                    // Reads sequenceNo with ShortTypeMarshaller directly, passing the same false
                    // argument that toXml uses when writing it.
                    value.setSequenceNo(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    attributeFound = true;
                    break;
                case entityId:
                    value.setEntityId((String) _entityId.fromXml(stream, ctx));
                    attributeFound = true;
                    break;
                case concentrationLevel:
                    value.setConcentrationLevel(ByteTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    attributeFound = true;
                    break;
                case prismCount:
                    value.setPrismCount(ByteTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    attributeFound = true;
                    break;
                case flRanges:
                    value.setFlRanges((List) _flRanges.fromXml(stream, ctx));
                    attributeFound = true;
                    break;
                case lastUpdate:
                    value.setLastUpdate((LastUpdate) _lastUpdate.fromXml(stream, ctx));
                    attributeFound = true;
                    break;
                case lastUpdaterAnuId:
                    value.setLastUpdaterAnuId((String) _lastUpdaterAnuId.fromXml(stream, ctx));
                    attributeFound = true;
                    break;
                case entityLastUpdate:
                    value.setEntityLastUpdate((LastUpdate) _entityLastUpdate.fromXml(stream, ctx));
                    attributeFound = true;
                    break;
            }
        } catch (IllegalArgumentException dummy) {
            if (attribute != null) {
                throw dummy;
            }
            /* do nothing */
        }

        if (!attributeFound) {
            // Example: an element named colour makes valueOf throw and attribute stays null. The
            // catch swallows that exception, and this line throws No attribute colour in class
            // AffectedAreaSummary.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AffectedAreaSummary");
        }

        return attributeFound;
    }

}
