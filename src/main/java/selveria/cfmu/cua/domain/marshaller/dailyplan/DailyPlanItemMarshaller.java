/*
 * Converts a DailyPlanItem, which is a type value plus an array of reference locations, to and
 * from a binary stream and an XML tree. The initialise method builds the two attribute
 * marshallers: one wraps the shared DailyPlanItemTypeMarshaller as an enum, the other wraps the
 * reference location marshaller as an array. Every other method depends on them. Binary writing
 * and reading keep the order type, then locations. XML uses one child element per non-null field
 * and reads them back by name.
 */
package selveria.cfmu.cua.domain.marshaller.dailyplan;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.dailyplan.DailyPlanItem;
import selveria.cfmu.cua.domain.dailyplan.DailyPlanItemType;
import selveria.cfmu.cua.domain.map.DailyPlanReferenceLocation;
import selveria.cfmu.cua.domain.marshaller.map.DailyPlanReferenceLocationMarshaller;

@SuppressWarnings({"ConstantNamingConvention", "StaticNonFinalField", "StaticVariableUsedBeforeInitialization"})
public class DailyPlanItemMarshaller extends ClassMarshaller {
    public static final DailyPlanItemMarshaller instance = new DailyPlanItemMarshaller(DailyPlanItem.class, false, false);

    // The constant names are the XML element names, produced by name() in toXml and matched by
    // valueOf in attributeFromXml.
    public enum Attributes {
        type,
        referenceLocations
    }

    protected DailyPlanItemMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _referenceLocations;

    @Override
    public void initialise() {
        super.initialise();
        // EnumTypeMarshaller wraps the enum marshaller so the type is handled as a field value;
        // DailyPlanItemTypeMarshaller writes the type itself as its ordinal in the binary form.
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DailyPlanItemTypeMarshaller.instance));
        _referenceLocations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(DailyPlanReferenceLocationMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Type is written before locations and unmarshall reads in that same order; the binary
        // data holds no field names, so a mismatch cannot be recovered from.
        final DailyPlanItem value = DailyPlanItem.class.cast(o);
        _type.marshall(value.getType(), stream, context);
        _referenceLocations.marshall(value.getReferenceLocations(), stream, context);
    }

    @Override
    public DailyPlanItem unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final DailyPlanItem value = new DailyPlanItem();
        unmarshall(value, stream, context);
        return value;
    }

    // The casts assume each attribute marshaller returns the type it was built for: a
    // DailyPlanItemType and a DailyPlanReferenceLocation array.
    protected void unmarshall(final DailyPlanItem value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setType((DailyPlanItemType) _type.unmarshall(stream, context));
        value.setReferenceLocations((DailyPlanReferenceLocation[]) _referenceLocations.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final DailyPlanItem value = DailyPlanItem.class.cast(o);
        // Only non-null fields get an element, so a null type or a null location array is simply
        // absent from the XML.
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if (value.getReferenceLocations() != null) {
            stream.startNode(Attributes.referenceLocations.name());
            _referenceLocations.toXml(value.getReferenceLocations(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DailyPlanItem fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final DailyPlanItem value = new DailyPlanItem();
        // Children are read in whatever order they appear; each moveDown is paired with a moveUp
        // so the loop stays at this item's level.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final DailyPlanItem value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws for a name that is not a constant while attribute is still null, and
            // the catch turns that into the exception below.
            attribute = DailyPlanItemMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case type:
                    value.setType((DailyPlanItemType) _type.fromXml(stream, context));
                    result = true;
                    break;
                case referenceLocations:
                    value.setReferenceLocations((DailyPlanReferenceLocation[]) _referenceLocations.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A set attribute means the exception came from reading the value. If reading the type
            // throws IllegalArgumentException, as DailyPlanItemTypeMarshaller.fromXml does for an
            // unknown name, that error is passed on rather than reported as a missing attribute.
            if (attribute != null) {
                throw e;
            }
            // no attribute with that name
            // do nothing
        }
        // Only an unknown element name leaves result false, since both constants have a case.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DailyPlanItem");
        }
        return result;
    }
}
