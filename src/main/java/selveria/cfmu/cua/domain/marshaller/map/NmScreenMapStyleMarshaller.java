/*
 * Converts NmScreenMapStyle objects to and from a positional binary stream and an XML tree, using
 * one attribute marshaller per property. initialise builds the nine attribute marshallers, and the
 * conversion methods dereference them, so it has to run before any conversion. marshall writes
 * seven colours and two integer sizes in a fixed order, with a boolean presence flag before each
 * size, and unmarshall reads them back in that same order. toXml writes one child element per set
 * property, named after its Attributes constant, and fromXml sends each child back to its setter
 * by that name.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ColourMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.NmScreenMapStyle;

@SuppressWarnings("unchecked")
public class NmScreenMapStyleMarshaller extends ClassMarshaller {
    /**
     * Shared singleton; the constructor is protected, so code outside this package and its
     * subclasses has to use this instance.
     */
    public static final NmScreenMapStyleMarshaller instance =
	new NmScreenMapStyleMarshaller(NmScreenMapStyle.class,
				       false,
				       false);

    /**
     * Each constant's name is the XML element name that toXml writes and attributeFromXml looks
     * up, so renaming a constant changes the XML format and makes documents using the old name
     * fail to parse.
     */
    static public enum Attributes {
	backgroundColor,
	nmAreaCountryLineColor,
	nmAreaCountryFillColor,
	nonNmAreaCountryLineColor,
	nonNmAreaCountryFillColor,
	airborneFlightColor,
	airborneFlightSize,
	airborneTrailColor,
	airborneTrailSize;
    }

    /**
     * These nine fields are assigned only in initialise and are null until it runs.
     */
    public AttributeMarshaller<Attributes> _backgroundColor;
    public AttributeMarshaller<Attributes> _nmAreaCountryLineColor;
    public AttributeMarshaller<Attributes> _nmAreaCountryFillColor;
    public AttributeMarshaller<Attributes> _nonNmAreaCountryLineColor;
    public AttributeMarshaller<Attributes> _nonNmAreaCountryFillColor;
    public AttributeMarshaller<Attributes> _airborneFlightColor;
    public AttributeMarshaller<Attributes> _airborneFlightSize;
    public AttributeMarshaller<Attributes> _airborneTrailColor;
    public AttributeMarshaller<Attributes> _airborneTrailSize;

    protected NmScreenMapStyleMarshaller(Class<?> type,
				  boolean isAbstract,
				  boolean isFinal) {
	super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
	super.initialise();
	// Each call to initialise creates new attribute marshallers, so calling it again replaces all
	// nine fields with fresh objects.
	_backgroundColor = new AttributeMarshaller<Attributes>(ColourMarshaller.instance.getTypeMarshaller());
	_nmAreaCountryLineColor = new AttributeMarshaller<Attributes>(ColourMarshaller.instance.getTypeMarshaller());
	_nmAreaCountryFillColor = new AttributeMarshaller<Attributes>(ColourMarshaller.instance.getTypeMarshaller());
	_nonNmAreaCountryLineColor = new AttributeMarshaller<Attributes>(ColourMarshaller.instance.getTypeMarshaller());
	_nonNmAreaCountryFillColor = new AttributeMarshaller<Attributes>(ColourMarshaller.instance.getTypeMarshaller());
	_airborneFlightColor = new AttributeMarshaller<Attributes>(ColourMarshaller.instance.getTypeMarshaller());
	_airborneFlightSize = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	_airborneTrailColor = new AttributeMarshaller<Attributes>(ColourMarshaller.instance.getTypeMarshaller());
	_airborneTrailSize = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    /**
     * o must be a non-null NmScreenMapStyle: the cast throws ClassCastException for any other
     * type, and a null o leaves value null, so the first getter fails. Colours are passed to their
     * attribute marshallers as they are, while each size first writes whether it is set, taken
     * from isAirborneFlightSizeNull or isAirborneTrailSizeNull.
     */
    public void marshall(final Object o,
			 BinaryMarshaller<?> stream,
			 MarshallingContext context) {
	NmScreenMapStyle value =
	    NmScreenMapStyle.class.cast(o);
	_backgroundColor.marshall(value.getBackgroundColor(), stream, context);
	_nmAreaCountryLineColor.marshall(value.getNmAreaCountryLineColor(), stream, context);
	_nmAreaCountryFillColor.marshall(value.getNmAreaCountryFillColor(), stream, context);
	_nonNmAreaCountryLineColor.marshall(value.getNonNmAreaCountryLineColor(), stream, context);
	_nonNmAreaCountryFillColor.marshall(value.getNonNmAreaCountryFillColor(), stream, context);
	_airborneFlightColor.marshall(value.getAirborneFlightColor(), stream, context);
	{ // _airborneFlightSize
	    // An unset size writes only a false flag and no value; a size of 12 writes true followed
	    // by 12. unmarshall reads this flag to decide whether an int follows.
	    final boolean notNull = !value.isAirborneFlightSizeNull();
	    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
	    if (notNull) {
		_airborneFlightSize.marshall(value.getAirborneFlightSize(), stream, context);
	    }
	}
	// The trail colour sits between the two sizes, and unmarshall must read it at exactly this
	// position.
	_airborneTrailColor.marshall(value.getAirborneTrailColor(), stream, context);
	{ // _airborneTrailSize
	    final boolean notNull = !value.isAirborneTrailSizeNull();
	    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
	    if (notNull) {
		_airborneTrailSize.marshall(value.getAirborneTrailSize(), stream, context);
	    }
	}
    }

    @Override
    public NmScreenMapStyle unmarshall(BinaryUnmarshaller<?> stream,
				UnmarshallingContext context) {
	final NmScreenMapStyle value = new NmScreenMapStyle();
	unmarshall(value, stream, context);
	return value;
    }

    /**
     * Fills an existing object field by field, reading in exactly the order marshall wrote;
     * swapping any two reads would shift every later value onto the wrong property.
     */
    protected void unmarshall(NmScreenMapStyle value, 
			      BinaryUnmarshaller<?> stream,
			      UnmarshallingContext context) {
	value.setBackgroundColor( (selveria.cfmu.common.iem.Colour)_backgroundColor.unmarshall(stream, context));
	value.setNmAreaCountryLineColor( (selveria.cfmu.common.iem.Colour)_nmAreaCountryLineColor.unmarshall(stream, context));
	value.setNmAreaCountryFillColor( (selveria.cfmu.common.iem.Colour)_nmAreaCountryFillColor.unmarshall(stream, context));
	value.setNonNmAreaCountryLineColor( (selveria.cfmu.common.iem.Colour)_nonNmAreaCountryLineColor.unmarshall(stream, context));
	value.setNonNmAreaCountryFillColor( (selveria.cfmu.common.iem.Colour)_nonNmAreaCountryFillColor.unmarshall(stream, context));
	value.setAirborneFlightColor( (selveria.cfmu.common.iem.Colour)_airborneFlightColor.unmarshall(stream, context));
	{ // _airborneFlightSize
	    // On a false flag no int is read and the setter is not called, so the size stays as the
	    // new object left it, and the next read is the trail colour.
	    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	    if (notNull) {
		value.setAirborneFlightSize(_airborneFlightSize.unmarshallInt(stream, context));
	    }
	}
	value.setAirborneTrailColor( (selveria.cfmu.common.iem.Colour)_airborneTrailColor.unmarshall(stream, context));
	{ // _airborneTrailSize
	    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	    if (notNull) {
		value.setAirborneTrailSize(_airborneTrailSize.unmarshallInt(stream, context));
	    }
	}
    }

    /**
     * Null colours and unset sizes produce no element, so a style with nothing set yields no
     * children at all. fromXml matches elements by name, so it does not depend on the order
     * written here.
     */
    public void toXml(final Object o,
		      XmlMarshaller stream,
		      XmlMarshallingContext context) {
	final NmScreenMapStyle value =
	    NmScreenMapStyle.class.cast(o);
	if (value.getBackgroundColor() != null) {
	    stream.startNode(Attributes.backgroundColor.name());
	    _backgroundColor.toXml(value.getBackgroundColor(), stream, context);
	    stream.endNode();
	}
	if (value.getNmAreaCountryLineColor() != null) {
	    stream.startNode(Attributes.nmAreaCountryLineColor.name());
	    _nmAreaCountryLineColor.toXml(value.getNmAreaCountryLineColor(), stream, context);
	    stream.endNode();
	}
	if (value.getNmAreaCountryFillColor() != null) {
	    stream.startNode(Attributes.nmAreaCountryFillColor.name());
	    _nmAreaCountryFillColor.toXml(value.getNmAreaCountryFillColor(), stream, context);
	    stream.endNode();
	}
	if (value.getNonNmAreaCountryLineColor() != null) {
	    stream.startNode(Attributes.nonNmAreaCountryLineColor.name());
	    _nonNmAreaCountryLineColor.toXml(value.getNonNmAreaCountryLineColor(), stream, context);
	    stream.endNode();
	}
	if (value.getNonNmAreaCountryFillColor() != null) {
	    stream.startNode(Attributes.nonNmAreaCountryFillColor.name());
	    _nonNmAreaCountryFillColor.toXml(value.getNonNmAreaCountryFillColor(), stream, context);
	    stream.endNode();
	}
	if (value.getAirborneFlightColor() != null) {
	    stream.startNode(Attributes.airborneFlightColor.name());
	    _airborneFlightColor.toXml(value.getAirborneFlightColor(), stream, context);
	    stream.endNode();
	}
	if (!value.isAirborneFlightSizeNull()) {
	    stream.startNode(Attributes.airborneFlightSize.name());
	    // Sizes go straight through IntTypeMarshaller.instance rather than their attribute
	    // marshallers, the same marshaller attributeFromXml uses to read them back.
	    IntTypeMarshaller.instance.toXml(value.getAirborneFlightSize(), false, stream, context);
	    stream.endNode();
	}
	if (value.getAirborneTrailColor() != null) {
	    stream.startNode(Attributes.airborneTrailColor.name());
	    _airborneTrailColor.toXml(value.getAirborneTrailColor(), stream, context);
	    stream.endNode();
	}
	if (!value.isAirborneTrailSizeNull()) {
	    stream.startNode(Attributes.airborneTrailSize.name());
	    IntTypeMarshaller.instance.toXml(value.getAirborneTrailSize(), false, stream, context);
	    stream.endNode();
	}
    }

    @Override
    public NmScreenMapStyle fromXml(XmlUnmarshaller stream,
			     XmlUnmarshallingContext context) {
	final NmScreenMapStyle value = new NmScreenMapStyle();
	// Each child is handled between moveDown and moveUp. A property with no element keeps its
	// default, and if a name appears twice the later element overwrites the earlier value.
	while (stream.hasMoreChildren()) {
	    stream.moveDown();
	    attributeFromXml(value, stream, context);
	    stream.moveUp();
	}
	return value;
    }

    /**
     * Handles the current child and returns true when it matched; it never returns false, because
     * an unmatched name ends in an exception.
     */
    protected boolean attributeFromXml(NmScreenMapStyle value, 
				     XmlUnmarshaller stream,
				     XmlUnmarshallingContext context) {
	boolean	result = false;
	Attributes attribute = null;
	try {
	    // valueOf throws IllegalArgumentException for a name that is not a constant, which leaves
	    // attribute null.
	    attribute = Attributes.valueOf(stream.getNodeName());
	    switch (attribute) {
	    case backgroundColor:
		value.setBackgroundColor( (selveria.cfmu.common.iem.Colour)_backgroundColor.fromXml(stream, context));
		result = true;
		break;
	    case nmAreaCountryLineColor:
		value.setNmAreaCountryLineColor( (selveria.cfmu.common.iem.Colour)_nmAreaCountryLineColor.fromXml(stream, context));
		result = true;
		break;
	    case nmAreaCountryFillColor:
		value.setNmAreaCountryFillColor( (selveria.cfmu.common.iem.Colour)_nmAreaCountryFillColor.fromXml(stream, context));
		result = true;
		break;
	    case nonNmAreaCountryLineColor:
		value.setNonNmAreaCountryLineColor( (selveria.cfmu.common.iem.Colour)_nonNmAreaCountryLineColor.fromXml(stream, context));
		result = true;
		break;
	    case nonNmAreaCountryFillColor:
		value.setNonNmAreaCountryFillColor( (selveria.cfmu.common.iem.Colour)_nonNmAreaCountryFillColor.fromXml(stream, context));
		result = true;
		break;
	    case airborneFlightColor:
		value.setAirborneFlightColor( (selveria.cfmu.common.iem.Colour)_airborneFlightColor.fromXml(stream, context));
		result = true;
		break;
	    case airborneFlightSize:
		value.setAirborneFlightSize(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
		result = true;
		break;
	    case airborneTrailColor:
		value.setAirborneTrailColor( (selveria.cfmu.common.iem.Colour)_airborneTrailColor.fromXml(stream, context));
		result = true;
		break;
	    case airborneTrailSize:
		value.setAirborneTrailSize(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
		result = true;
		break;
	    }
	}
	catch(IllegalArgumentException e) {
	    // The exception is rethrown only when the name resolved and the failure came from parsing
	    // that attribute's value. A failed valueOf is swallowed here and replaced by the message
	    // below, for example "No attribute foo in class NmScreenMapStyle" for a child named foo.
	    if (attribute != null) {
	    	throw e;
	    }
	}
	if (!result) {
	    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NmScreenMapStyle");
	}
	return result;
    }
}
