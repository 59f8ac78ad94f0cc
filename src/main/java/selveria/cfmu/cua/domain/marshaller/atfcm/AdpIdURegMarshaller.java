/*
 * Converts an AdpIdUReg to and from a binary stream and an XML tree, extending the parent
 * AdpIdRegMarshaller with a plan number and a regulation filter. The binary path writes the
 * parent's fields first, then a presence flag, the plan number if present, and the filter; reading
 * repeats that order exactly. The XML path writes a child node per non-null field and reads
 * children one by one, sending names this class does not know to the parent. initialise must run
 * before any marshalling, since the attribute marshaller fields stay null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AdpIdUReg;
import selveria.cfmu.cua.domain.atfcm.RegulationFilter;

/**
 * <p> Marshaller marshalling a {@link AdpIdUReg adpidureg}.</p>
 *
 */
public class AdpIdURegMarshaller extends AdpIdRegMarshaller {

    /**
     * Shared instance; the constructor does not call initialise, so its attribute marshallers are
     * null until initialise runs.
     */
    public static final AdpIdURegMarshaller instance = new AdpIdURegMarshaller(AdpIdUReg.class, false, false);

    /**
     * The constant names are also the XML element names and the keys that attributeFromXml looks
     * up, so renaming one changes the XML format.
     */
    public enum Attributes {
        planNumId, regulationFilter
    }

    protected AdpIdURegMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _planNumId;

    public AttributeMarshaller<Attributes> _regulationFilter;

    @Override
    public void initialise() {
        // Sets up the parent's attribute marshallers first, because marshall, unmarshall and
        // attributeFromXml all delegate to the parent.
        super.initialise();
        _planNumId =
        new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);

        _regulationFilter =
        new AttributeMarshaller<Attributes>(
                new EnumTypeMarshaller<RegulationFilter>(
                        RegulationFilterMarshaller.instance));

    }

    @Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent's fields come first in the stream, so unmarshall must also call super before
        // reading this class's fields.
        super.marshall(o, stream, context);
        AdpIdUReg value = AdpIdUReg.class.cast(o);
        boolean notNull = !value.isPlanNumIdNull();
        // Writes a boolean flag ahead of the optional int. For example, with no plan number only
        // false is written and the int is skipped, so readers must check the flag before reading
        // the value.
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

        if (notNull) {
            _planNumId.marshall(value.getPlanNumId(), stream, context);
        }
        // The filter is passed on even when it is null, with no presence flag, unlike the XML
        // path, which omits a null filter.
        _regulationFilter.marshall(value.getRegulationFilter(), stream, context);
    }

    @Override
	public AdpIdUReg unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AdpIdUReg value = new AdpIdUReg();
        // Filling a new instance through the protected overload lets a subclass marshaller pass in
        // its own subtype and reuse this read sequence.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AdpIdUReg value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Reads the flag written by marshall; the plan number is set only when the flag is true,
        // otherwise it stays unset.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (notNull) {
            value.setPlanNumId(_planNumId.unmarshallInt(stream, context));
        }
        value.setRegulationFilter((RegulationFilter)_regulationFilter.unmarshall(stream, context));
    }


    @Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AdpIdUReg value = AdpIdUReg.class.cast(o);
        if (!value.isPlanNumIdNull()) {
            stream.startNode(Attributes.planNumId.name());
            IntTypeMarshaller.instance.toXml(value.getPlanNumId(), false, stream, context);
            stream.endNode();
        }

        // A null filter gets no node, so fromXml leaves it unset.
        if  (value.getRegulationFilter() != null) {
            stream.startNode(Attributes.regulationFilter.name());
            _regulationFilter.toXml(value.getRegulationFilter(), stream, context);
            stream.endNode();
        }

    }


    @Override
	public AdpIdUReg fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AdpIdUReg value = new AdpIdUReg();
        // Each child element is handled in turn, in whatever order it appears. moveDown and moveUp
        // must stay paired so the reader returns to this element's level.
        while (stream.hasMoreChildren()) {
        	stream.moveDown();
        	attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AdpIdUReg value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try{
        	// Enum.valueOf throws IllegalArgumentException for a name that is not a constant here,
        	// leaving attribute null. An exception thrown after a match comes from parsing the
        	// value and is rethrown.
        	attribute = Enum.valueOf(Attributes.class,stream.getNodeName());
	        switch(attribute) {
            	case planNumId:
	                value.setPlanNumId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
	                result = true;
	                break;
	            case regulationFilter:
	                value.setRegulationFilter((RegulationFilter)_regulationFilter.fromXml(stream, context));
	                result = true;
	                break;
	        }
        }
        catch(IllegalArgumentException e) {
        	if (attribute != null) {
        		throw e;
        	}
        	// not found in that class
        }


        // Names that are not constants here are tried against the parent's fields; if the parent
        // also rejects them, the parse stops with an exception.
        if  (!result)
        	result = super.attributeFromXml(value, stream, context);
        if  (!result)
        	throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AdpIdUReg");
        return result;
    }

}
