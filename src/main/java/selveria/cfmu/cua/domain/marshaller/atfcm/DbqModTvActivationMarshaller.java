/*
 * Converts DbqModTvActivation query objects to and from a binary stream and an XML tree, adding a
 * day of traffic, a baseline id and an array of TvWithTacticalTvActivations entries on top of what
 * QueryMarshaller handles. initialise builds one attribute marshaller per field from other
 * marshallers' shared instances. Each conversion method lets the superclass handle its part first,
 * then hands each field to its attribute marshaller. Binary writing and reading follow one fixed
 * field order, while XML reading dispatches on child node names, so element order there does not
 * matter.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.DbqModTvActivation;
import selveria.cfmu.cua.domain.atfcm.TvWithTacticalTvActivations;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbqModTvActivationMarshaller extends QueryMarshaller {
    /**
     * The constructor does not call initialise, so the attribute marshaller fields stay null, and
     * every conversion method would fail on them, until initialise has been called on this
     * instance.
     */
    public static final DbqModTvActivationMarshaller instance =
            new DbqModTvActivationMarshaller(
            selveria.cfmu.cua.domain.atfcm.DbqModTvActivation.class, false, false);

    /**
     * The attribute names.
     */
    public static enum Attributes {

        dayOfTraffic,
        baselineId,
        tvsWithTacticalTvActivations;
    }

    // Marshaller set used for this class only
    public AttributeMarshaller<Attributes> _dayOfTraffic;
    public AttributeMarshaller<Attributes> _baselineId;
    public AttributeMarshaller<Attributes> _tvsWithTacticalTvActivations;

    /**
     * Constructor.
     *
     * @param type the object type
     * @param isAbstract true if this class is abstract
     * @param isFinal true if this class is final
     */
    protected DbqModTvActivationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public void initialise() {
        super.initialise();
        _dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _baselineId = new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
        // The array marshaller wraps the element marshaller, so each array entry is converted by
        // TvWithTacticalTvActivationsMarshaller; the raw ArrayTypeMarshaller is what the unchecked
        // suppression covers.
        _tvsWithTacticalTvActivations = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller
                    (TvWithTacticalTvActivationsMarshaller.instance.getTypeMarshaller()));

    }

    /** {@inheritDoc} */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields go first, and the three calls below use the same order as the reads in
        // unmarshall; changing one side alone would make the reader take bytes meant for another
        // field.
        super.marshall(o, stream, context);
        // Throws ClassCastException when o is not a DbqModTvActivation.
        DbqModTvActivation value = DbqModTvActivation.class.cast(o);
        _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        _baselineId.marshall(value.getBaselineId(), stream, context);
        // Unlike toXml, null values are not skipped here but passed straight to the attribute
        // marshaller.
        _tvsWithTacticalTvActivations.marshall(value.getTvsWithTacticalTvActivations(), stream, context);
    }

    /** {@inheritDoc} */
    public DbqModTvActivation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The protected overload fills an existing object, so this method only supplies a new
        // empty instance.
        DbqModTvActivation value = new DbqModTvActivation();
        unmarshall(value, stream, context);
        return value;
    }
    
    /** {@inheritDoc} */
    protected void unmarshall(
            DbqModTvActivation value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
        value.setBaselineId((BaselineId) _baselineId.unmarshall(stream, context));
        // The cast needs the array marshaller to return a TvWithTacticalTvActivations[]; any other
        // array type throws ClassCastException.
        value.setTvsWithTacticalTvActivations((TvWithTacticalTvActivations[]) _tvsWithTacticalTvActivations.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqModTvActivation value = DbqModTvActivation.class.cast(o);
        // A field is written as a child element only when non-null, so on reading an absent
        // element leaves that field at the new object's default.
        if (value.getDayOfTraffic() != null) {
            stream.startNode(Attributes.dayOfTraffic.name());
            _dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
            stream.endNode();
        }
        if (value.getBaselineId() != null) {
            stream.startNode(Attributes.baselineId.name());
            _baselineId.toXml(value.getBaselineId(), stream, context);
            stream.endNode();
        }
        if (value.getTvsWithTacticalTvActivations() != null) {
            stream.startNode(Attributes.tvsWithTacticalTvActivations.name());
            _tvsWithTacticalTvActivations.toXml(value.getTvsWithTacticalTvActivations(), stream, context);
            stream.endNode();
        }
    }

    /** {@inheritDoc} */
    public DbqModTvActivation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqModTvActivation value = new DbqModTvActivation();
        // Each child is handled with the stream moved down into it and back up afterwards, so
        // children may come in any order; a repeated element calls the setter again. Inherited
        // elements are reached through the superclass fallback in attributeFromXml, not through a
        // superclass fromXml.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Parses an attribute from XML in the current node. 
     * 
     * @param value the object that will hold the state
     * @param stream the XML stream to read
     * @param context the context of the unmarshalling
     * @return true if the attribute was read
     */
    protected boolean attributeFromXml(
            DbqModTvActivation value, XmlUnmarshaller stream, 
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant here, such
            // as an inherited element; attribute then stays null and the catch swallows it so the
            // superclass gets a turn.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case dayOfTraffic:
                    value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(stream, context));
                    result = true;
                    break;
                case baselineId:
                    value.setBaselineId((BaselineId) _baselineId.fromXml(stream, context));
                    result = true;
                    break;
                case tvsWithTacticalTvActivations:
                    value.setTvsWithTacticalTvActivations((TvWithTacticalTvActivations[]) _tvsWithTacticalTvActivations.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    // Do nothing
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from parsing a known element's
            // content, so it is rethrown rather than hidden.
            if (attribute != null) {
                throw e;
            }
            // OK
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached when neither this class nor the superclass accepts the node; a node named
            // foo gives "No attribute foo in class DbqModTvActivation".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqModTvActivation");
        }
        return result;
    }
}
