/*
 * Converts FilingResultValid objects to and from a binary stream and XML, using one child
 * marshaller per field. initialise builds those child marshallers, and the fields stay null until
 * it has run, so it must come before any other call. marshall and unmarshall walk the fields in
 * one fixed order (comments, ifplId, cfmuChange, flightPlan, ifpIndicators, restrictionProfile)
 * and must stay in step, with only cfmuChange preceded by a presence flag. The XML side writes one
 * child node per set field, named after its Attributes constant, and reads children back by
 * dispatching on that name in attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlan;
import selveria.cfmu.cua.domain.flight.shared.FilingResultValid;
import selveria.cfmu.cua.domain.flight.shared.IFPIndicator;
import selveria.cfmu.cua.domain.flight.shared.ProfileRestriction;

public class FilingResultValidMarshaller extends ClassMarshaller {
    /**
     * Constant names are also the XML child node names that toXml writes and attributeFromXml
     * resolves with valueOf. Renaming a constant therefore changes the XML format, and a node with
     * the old name would be rejected.
     */
    public enum Attributes {
        comments,
        ifplId,
        cfmuChange,
        flightPlan,
        ifpIndicators,
        restrictionProfile
    };

    /**
     * Shared instance built for FilingResultValid with false for both isAbstract and isFinal. Its
     * attribute fields are null until initialise is called on it.
     */
    public static final FilingResultValidMarshaller instance = new FilingResultValidMarshaller(FilingResultValid.class,false, false);

    /**
     * Each field wraps the type marshaller for one property and is assigned only in initialise.
     */
    public AttributeMarshaller<Attributes> _comments;
    public AttributeMarshaller<Attributes> _ifplId;
    public AttributeMarshaller<Attributes> _cfmuChange;
    public AttributeMarshaller<Attributes> _flightPlan;
    public AttributeMarshaller<Attributes> _ifpIndicators;
    public AttributeMarshaller<Attributes> _restrictionProfile;

    protected FilingResultValidMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        this._comments = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        this._ifplId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._cfmuChange = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // Nested objects reuse the type marshaller exposed by their own class marshaller, so an
        // ExtendedFlightPlan is encoded however ExtendedFlightPlanMarshaller defines it.
        this._flightPlan = new AttributeMarshaller<Attributes>(ExtendedFlightPlanMarshaller.instance.getTypeMarshaller());
        // IFPIndicatorMarshaller is wrapped in EnumTypeMarshaller and then in ArrayTypeMarshaller
        // to handle an IFPIndicator[].
        this._ifpIndicators = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(IFPIndicatorMarshaller.instance)));
        this._restrictionProfile = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ProfileRestrictionMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        FilingResultValid value = FilingResultValid.class.cast(o);

        // The write order here must be the read order in unmarshall. Moving or adding a field on
        // only one side makes every later field be read from the wrong bytes.
        this._comments.marshall(value.getComments(), stream, context);
        this._ifplId.marshall(value.getIfplId(), stream, context);

        // cfmuChange carries a null state separate from its boolean value, so a flag is written
        // first. When cfmuChange is null, the stream gets false and no value, and the reader goes
        // straight on to flightPlan.
        boolean notNull = !value.isCfmuChangeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull)
            this._cfmuChange.marshall(value.getCfmuChange(), stream, context);
        this._flightPlan.marshall(value.getFlightPlan(), stream, context);
        this._ifpIndicators.marshall(value.getIfpIndicators(), stream, context);
        this._restrictionProfile.marshall(value.getRestrictionProfile(), stream, context);
    }

    @Override
    public FilingResultValid unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates the empty object and lets the protected overload fill it from the stream.
        FilingResultValid value = new FilingResultValid();

        unmarshall(value,stream, context);

        return value;
    }

    /**
     * Fills an already created instance in the exact order marshall wrote the fields. Each cast
     * assumes the matching attribute marshaller returns that array or object type.
     */
    protected void unmarshall(FilingResultValid value,BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setComments((String[])this._comments.unmarshall(stream, context));
        value.setIfplId((String)this._ifplId.unmarshall(stream, context));

        // When the flag is false, no value is read and setCfmuChange is not called, so cfmuChange
        // keeps whatever a new FilingResultValid starts with.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull)
            value.setCfmuChange(this._cfmuChange.unmarshallBoolean(stream, context));
        value.setFlightPlan((ExtendedFlightPlan)this._flightPlan.unmarshall(stream, context));
        value.setIfpIndicators((IFPIndicator[])this._ifpIndicators.unmarshall(stream, context));
        value.setRestrictionProfile((ProfileRestriction[])this._restrictionProfile.unmarshall(stream, context));
    }

    /**********************************************************
     * Object to Xml
     */

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // A field becomes a child node only when it is set, so a null field leaves no node. The
        // binary form, by contrast, hands every field except an absent cfmuChange to its
        // marshaller even when it is null.
        FilingResultValid value = FilingResultValid.class.cast(o);

        if(value.getComments() != null) {
            stream.startNode(Attributes.comments.name());
            this._comments.toXml(value.getComments(), stream, context);
            stream.endNode();
        }

        if(value.getIfplId() != null) {
            stream.startNode(Attributes.ifplId.name());
            this._ifplId.toXml(value.getIfplId(), stream, context);
            stream.endNode();
        }

        // Presence is tested with isCfmuChangeNull, the same check that drives the flag in
        // marshall. The value is written through BooleanTypeMarshaller directly instead of through
        // _cfmuChange.
        if(!value.isCfmuChangeNull()) {
            stream.startNode(Attributes.cfmuChange.name());
            BooleanTypeMarshaller.instance.toXml(value.getCfmuChange(), false, stream, context);
            stream.endNode();
        }

        if(value.getFlightPlan() != null) {
            stream.startNode(Attributes.flightPlan.name());
            this._flightPlan.toXml(value.getFlightPlan(), stream, context);
            stream.endNode();
        }

        if(value.getIfpIndicators() != null) {
            stream.startNode(Attributes.ifpIndicators.name());
            this._ifpIndicators.toXml(value.getIfpIndicators(), stream, context);
            stream.endNode();
        }

        if(value.getRestrictionProfile() != null) {
            stream.startNode(Attributes.restrictionProfile.name());
            this._restrictionProfile.toXml(value.getRestrictionProfile(), stream, context);
            stream.endNode();
        }

    }

    /**********************************************************
     * Xml to Object
     */

    @Override
    public FilingResultValid fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FilingResultValid value = new FilingResultValid();

        // Each child is entered with moveDown and left with moveUp so the reader returns to this
        // object's level. Children may arrive in any order, and a field with no node is never set.
        while(stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(FilingResultValid value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that matches no constant, which
            // leaves attribute null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case comments:
                    // A repeated node calls the setter again with the later value.
                    value.setComments((String[])this._comments.fromXml(stream, context));
                    result = true;
                    break;

                case ifplId:
                    value.setIfplId((String)this._ifplId.fromXml(stream, context));
                    result = true;
                    break;
                case cfmuChange:
                    value.setCfmuChange(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case flightPlan:
                    value.setFlightPlan((ExtendedFlightPlan)this._flightPlan.fromXml(stream, context));
                    result = true;
                    break;
                case ifpIndicators:
                    value.setIfpIndicators((IFPIndicator[])this._ifpIndicators.fromXml(stream, context));
                    result = true;
                    break;
                case restrictionProfile:
                    value.setRestrictionProfile((ProfileRestriction[])this._restrictionProfile.fromXml(stream, context));
                    result = true;
                    break;

                default:
                    break;
            }
        } catch(IllegalArgumentException ex) {
            // A null attribute means the node name was unknown, so the exception is dropped and
            // reported below with the class name. With a known attribute, the exception came from
            // reading the value and is passed on unchanged.
            if (attribute != null) {
                throw ex;
            }
        }

        // result is only set after a value has been read. A normal return always yields true.
        if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "FilingResultValid");
        }

        return result;
    }

}
