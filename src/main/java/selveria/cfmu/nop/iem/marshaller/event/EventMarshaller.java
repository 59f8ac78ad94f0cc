/*
 * Converts an Event to and from a binary stream and XML, one property at a time. initialise builds
 * an attribute marshaller for each property, wrapping lists, sets and a Long-keyed map around
 * other types' marshallers, and it must run before any conversion because the fields start null.
 * The binary form writes all fourteen properties in a fixed order and reads them back in exactly
 * that order, with no names on the wire. The XML form writes a child element, named after the
 * matching Attributes constant, only for each non-null property. On reading, it accepts children
 * in any order and dispatches each one on its element name through attributeFromXml.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.Event;
import selveria.cfmu.nop.iem.event.EventMilitaryInformation;
import selveria.cfmu.nop.iem.event.EventSummary;
import selveria.cfmu.nop.iem.marshaller.scenario.ScenarioRefMarshaller;
import selveria.cfmu.portal.iem.StyledText;
import selveria.cfmu.portal.iem.marshaller.StyledTextMarshaller;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Marshaller for the selveria.cfmu.nop.iem.event.Event type.
 */
@SuppressWarnings("unchecked")
public final class EventMarshaller extends ClassMarshaller {
    /**
     * Each constant's name() is used as the XML element name on write and looked up with valueOf
     * on read, so renaming a constant changes the XML format in both directions. The declaration
     * order here does not fix the binary order, because marshall and unmarshall list the
     * properties explicitly.
     */
    public static enum Attributes {
        summary,
        originatorOrganisations,
        description,
        expectedBenefits,
        originatorRemarks,
        originatorComments,
        nmRemarks,
        nmComments,
        activities,
        militaryInformation,
        postOpsInformation,
        referencePublications,
        scenarios,
        attachments
        ;
    }

    // Marshaller singleton instance
    public static final EventMarshaller instance = new EventMarshaller(Event.class, false, true);

    // Marshaller for property: summary
    public AttributeMarshaller<Attributes> _summary;
    // Marshaller for property: originatorOrganisations
    public AttributeMarshaller<Attributes> _originatorOrganisations;
    // Marshaller for property: description
    public AttributeMarshaller<Attributes> _description;
    // Marshaller for property: expectedBenefits
    public AttributeMarshaller<Attributes> _expectedBenefits;
    // Marshaller for property: originatorRemarks
    public AttributeMarshaller<Attributes> _originatorRemarks;
    // Marshaller for property: originatorComments
    public AttributeMarshaller<Attributes> _originatorComments;
    // Marshaller for property: nmRemarks
    public AttributeMarshaller<Attributes> _nmRemarks;
    // Marshaller for property: nmComments
    public AttributeMarshaller<Attributes> _nmComments;
    // Marshaller for property: activities
    public AttributeMarshaller<Attributes> _activities;
    // Marshaller for property: militaryInformation
    public AttributeMarshaller<Attributes> _militaryInformation;
    // Marshaller for property: postOpsInformation
    public AttributeMarshaller<Attributes> _postOpsInformation;
    // Marshaller for property: referencePublications
    public AttributeMarshaller<Attributes> _referencePublications;
    // Marshaller for property: scenarios
    public AttributeMarshaller<Attributes> _scenarios;
    // Marshaller for property: attachments
    public AttributeMarshaller<Attributes> _attachments;

 /**
     * @param type the class this marshaller is for
     * @param isAbstract true if the class is abstract, false otherwise
     * @param isFinal true if this class does not have any subclasses, false otherwise
     */
    protected EventMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class<Object>)type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    public void initialise() {
        // The base class's setup runs before any property marshaller is created.
        super.initialise();
        this._summary = new AttributeMarshaller(EventSummaryMarshaller.instance.getTypeMarshaller());
        // Ordered collections use ListTypeMarshaller and unordered ones use SetTypeMarshaller. The
        // six StyledText properties below share one StyledText type marshaller, each wrapped in
        // its own AttributeMarshaller.
        this._originatorOrganisations = new AttributeMarshaller(new ListTypeMarshaller(OrganisationMarshaller.instance.getTypeMarshaller()));
        this._description = new AttributeMarshaller(StyledTextMarshaller.instance.getTypeMarshaller());
        this._expectedBenefits = new AttributeMarshaller(StyledTextMarshaller.instance.getTypeMarshaller());
        this._originatorRemarks = new AttributeMarshaller(StyledTextMarshaller.instance.getTypeMarshaller());
        this._originatorComments = new AttributeMarshaller(StyledTextMarshaller.instance.getTypeMarshaller());
        this._nmRemarks = new AttributeMarshaller(StyledTextMarshaller.instance.getTypeMarshaller());
        this._nmComments = new AttributeMarshaller(StyledTextMarshaller.instance.getTypeMarshaller());
        this._activities = new AttributeMarshaller(new ListTypeMarshaller(ActivityMarshaller.instance.getTypeMarshaller()));
        this._militaryInformation = new AttributeMarshaller(EventMilitaryInformationMarshaller.instance.getTypeMarshaller());
        // postOpsInformation is a map whose keys are encoded as longs and whose entry values are
        // encoded by the post-ops item marshaller.
        this._postOpsInformation = new AttributeMarshaller(new MapTypeMarshaller(LongTypeMarshaller.instance, EventPostOpsInformationItemMarshaller.instance.getTypeMarshaller()));
        this._referencePublications = new AttributeMarshaller(new SetTypeMarshaller(ReferencePublicationMarshaller.instance.getTypeMarshaller()));
        this._scenarios = new AttributeMarshaller(new SetTypeMarshaller(ScenarioRefMarshaller.instance.getTypeMarshaller()));
        this._attachments = new AttributeMarshaller(new SetTypeMarshaller(AttachmentMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The cast throws ClassCastException for any object that is not an Event.
        final Event value = Event.class.cast(o);
        // The write order is the binary format. unmarshall reads the same fourteen values in the
        // same order, so adding, removing or moving a line here needs the same change there, or
        // the later properties are read from the wrong bytes. Null properties are handed to their
        // attribute marshaller like any other value.
        this._summary.marshall(value.getSummary(), stream, context);
        this._originatorOrganisations.marshall(value.getOriginatorOrganisations(), stream, context);
        this._description.marshall(value.getDescription(), stream, context);
        this._expectedBenefits.marshall(value.getExpectedBenefits(), stream, context);
        this._originatorRemarks.marshall(value.getOriginatorRemarks(), stream, context);
        this._originatorComments.marshall(value.getOriginatorComments(), stream, context);
        this._nmRemarks.marshall(value.getNmRemarks(), stream, context);
        this._nmComments.marshall(value.getNmComments(), stream, context);
        this._activities.marshall(value.getActivities(), stream, context);
        this._militaryInformation.marshall(value.getMilitaryInformation(), stream, context);
        this._postOpsInformation.marshall(value.getPostOpsInformation(), stream, context);
        this._referencePublications.marshall(value.getReferencePublications(), stream, context);
        this._scenarios.marshall(value.getScenarios(), stream, context);
        this._attachments.marshall(value.getAttachments(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    public Event unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A fresh Event is created and then filled by the protected overload.
        final Event value = new Event();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall method used by unmarshall(BinaryUnmarshaller, UnmarshallingContext).
     *
     * @param value the object to unmarshall
     * @param stream the stream to unmarshall from
     * @param context the current unmarshalling context
     */
    protected void unmarshall(Event value,BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // This must mirror the order in marshall exactly. Each raw cast assumes that the attribute
        // marshaller returns the type that initialise set up for that property.
        value.setSummary((EventSummary)this._summary.unmarshall(stream, context));
        value.setOriginatorOrganisations((List)this._originatorOrganisations.unmarshall(stream, context));
        value.setDescription((StyledText)this._description.unmarshall(stream, context));
        value.setExpectedBenefits((StyledText)this._expectedBenefits.unmarshall(stream, context));
        value.setOriginatorRemarks((StyledText)this._originatorRemarks.unmarshall(stream, context));
        value.setOriginatorComments((StyledText)this._originatorComments.unmarshall(stream, context));
        value.setNmRemarks((StyledText)this._nmRemarks.unmarshall(stream, context));
        value.setNmComments((StyledText)this._nmComments.unmarshall(stream, context));
        value.setActivities((List)this._activities.unmarshall(stream, context));
        value.setMilitaryInformation((EventMilitaryInformation)this._militaryInformation.unmarshall(stream, context));
        // The map comes back raw; its keys are Long values, as set up by the LongTypeMarshaller in
        // initialise.
        value.setPostOpsInformation((Map)this._postOpsInformation.unmarshall(stream, context));
        value.setReferencePublications((Set)this._referencePublications.unmarshall(stream, context));
        value.setScenarios((Set)this._scenarios.unmarshall(stream, context));
        value.setAttachments((Set)this._attachments.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final Event value = Event.class.cast(o);
        // A null property produces no element. An Event with only a summary set therefore yields a
        // single summary child, and fromXml later leaves every other property as a new Event holds
        // it.
        if (value.getSummary() != null ) {
            stream.startNode(Attributes.summary.name());
            this._summary.toXml(value.getSummary(), stream, context);
            stream.endNode();
        }
        // Every block follows the same pattern: open an element named by the constant, let the
        // property's marshaller write its content inside, then close the element. The order of the
        // blocks sets the element order in the output, but fromXml does not depend on that order.
        if (value.getOriginatorOrganisations() != null ) {
            stream.startNode(Attributes.originatorOrganisations.name());
            this._originatorOrganisations.toXml(value.getOriginatorOrganisations(), stream, context);
            stream.endNode();
        }
        if (value.getDescription() != null ) {
            stream.startNode(Attributes.description.name());
            this._description.toXml(value.getDescription(), stream, context);
            stream.endNode();
        }
        if (value.getExpectedBenefits() != null ) {
            stream.startNode(Attributes.expectedBenefits.name());
            this._expectedBenefits.toXml(value.getExpectedBenefits(), stream, context);
            stream.endNode();
        }
        if (value.getOriginatorRemarks() != null ) {
            stream.startNode(Attributes.originatorRemarks.name());
            this._originatorRemarks.toXml(value.getOriginatorRemarks(), stream, context);
            stream.endNode();
        }
        if (value.getOriginatorComments() != null ) {
            stream.startNode(Attributes.originatorComments.name());
            this._originatorComments.toXml(value.getOriginatorComments(), stream, context);
            stream.endNode();
        }
        if (value.getNmRemarks() != null ) {
            stream.startNode(Attributes.nmRemarks.name());
            this._nmRemarks.toXml(value.getNmRemarks(), stream, context);
            stream.endNode();
        }
        if (value.getNmComments() != null ) {
            stream.startNode(Attributes.nmComments.name());
            this._nmComments.toXml(value.getNmComments(), stream, context);
            stream.endNode();
        }
        if (value.getActivities() != null ) {
            stream.startNode(Attributes.activities.name());
            this._activities.toXml(value.getActivities(), stream, context);
            stream.endNode();
        }
        if (value.getMilitaryInformation() != null ) {
            stream.startNode(Attributes.militaryInformation.name());
            this._militaryInformation.toXml(value.getMilitaryInformation(), stream, context);
            stream.endNode();
        }
        if (value.getPostOpsInformation() != null ) {
            stream.startNode(Attributes.postOpsInformation.name());
            this._postOpsInformation.toXml(value.getPostOpsInformation(), stream, context);
            stream.endNode();
        }
        if (value.getReferencePublications() != null ) {
            stream.startNode(Attributes.referencePublications.name());
            this._referencePublications.toXml(value.getReferencePublications(), stream, context);
            stream.endNode();
        }
        if (value.getScenarios() != null ) {
            stream.startNode(Attributes.scenarios.name());
            this._scenarios.toXml(value.getScenarios(), stream, context);
            stream.endNode();
        }
        if (value.getAttachments() != null ) {
            stream.startNode(Attributes.attachments.name());
            this._attachments.toXml(value.getAttachments(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    public Event fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final Event value = new Event();
        // Children may arrive in any order, and any of them may be missing. Each child is entered,
        // handed to attributeFromXml by name, then left again, so the reader is back at the Event
        // level before the next hasMoreChildren test.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // If a property element appears twice, the second read calls the setter again and
            // replaces the first value.
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        // A document with no child elements yields a new Event on which this method has set no
        // property.
        return value;
    }

    /**
     * Invoked from fromXml(XmlUnmarshaller, XmlUnmarshallingContext) to
     * unmarshall a single class property.
     *
     * @param value the object to unmarshall
     * @param stream the stream to unmarshall from
     * @param context the current unmarshalling context
     * @return true once the property has been read; an unknown property throws IllegalArgumentException
     */
    protected boolean attributeFromXml(Event value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result records whether a case matched, and the error below depends on it.
        boolean result = false;
        // This catch covers an element name that is not an Attributes constant. result stays
        // false, and the error below replaces the original one. Any IllegalArgumentException from
        // a property's fromXml or setter is passed on to the caller.
        EventMarshaller.Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            // Each case reads the element's content with that property's marshaller and stores it
            // through the setter; for example, a scenarios element becomes a Set passed to
            // setScenarios.
            switch (attribute) {
            case summary:
                value.setSummary((EventSummary)this._summary.fromXml(stream, context));
                result = true;
                break;
            case originatorOrganisations:
                value.setOriginatorOrganisations((List)this._originatorOrganisations.fromXml(stream, context));
                result = true;
                break;
            case description:
                value.setDescription((StyledText)this._description.fromXml(stream, context));
                result = true;
                break;
            case expectedBenefits:
                value.setExpectedBenefits((StyledText)this._expectedBenefits.fromXml(stream, context));
                result = true;
                break;
            case originatorRemarks:
                value.setOriginatorRemarks((StyledText)this._originatorRemarks.fromXml(stream, context));
                result = true;
                break;
            case originatorComments:
                value.setOriginatorComments((StyledText)this._originatorComments.fromXml(stream, context));
                result = true;
                break;
            case nmRemarks:
                value.setNmRemarks((StyledText)this._nmRemarks.fromXml(stream, context));
                result = true;
                break;
            case nmComments:
                value.setNmComments((StyledText)this._nmComments.fromXml(stream, context));
                result = true;
                break;
            case activities:
                value.setActivities((List)this._activities.fromXml(stream, context));
                result = true;
                break;
            case militaryInformation:
                value.setMilitaryInformation((EventMilitaryInformation)this._militaryInformation.fromXml(stream, context));
                result = true;
                break;
            case postOpsInformation:
                value.setPostOpsInformation((Map)this._postOpsInformation.fromXml(stream, context));
                result = true;
                break;
            case referencePublications:
                value.setReferencePublications((Set)this._referencePublications.fromXml(stream, context));
                result = true;
                break;
            case scenarios:
                value.setScenarios((Set)this._scenarios.fromXml(stream, context));
                result = true;
                break;
            case attachments:
                value.setAttachments((Set)this._attachments.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
        }
        // result is still false here only when valueOf rejected the name or the name maps to a
        // constant with no case; either way, the message reports the element name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Event");
        }
        // The method always returns true on a normal return, since every path that leaves result
        // false throws above.
        return result;
    }
}
