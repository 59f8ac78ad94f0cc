/*
 * Converts AirspaceHeader objects to and from binary and XML, adding an airspace type, a cfmuId
 * string and an altitude range to the fields EnvObjectHeaderMarshaller handles. Unlike the other
 * header marshallers here, the class is not final and its static instance passes false for the
 * final flag, while the protected constructor leaves room for subclasses. Binary writing and
 * reading go superclass first, then type, cfmuId and range in that fixed order; XML output skips
 * null attributes and XML input routes each child element by name.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.AirspaceType;
import selveria.cfmu.common.iem.FlightLevelRange;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FlightLevelRangeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class  AirspaceHeaderMarshaller extends EnvObjectHeaderMarshaller {
	public static final AirspaceHeaderMarshaller instance=new AirspaceHeaderMarshaller( AirspaceHeader.class, false, false);

	public static enum Attributes {
		uuid,
		uid,
		airspaceType,
		cfmuId,
		altitudeRange
	}

	public AttributeMarshaller<Attributes> _airspaceType;
	public AttributeMarshaller<Attributes> _cfmuId;
	public AttributeMarshaller<Attributes> _altitudeRange;
	
	protected AirspaceHeaderMarshaller (Class<?> type, boolean abstractClass, boolean finalClass) {
		super(type, abstractClass, finalClass);
	}

	public void initialise() {
		super.initialise();
		
		// The enum attribute wraps AirspaceTypeMarshaller in an EnumTypeMarshaller, and the range
		// reuses the type marshaller exposed by FlightLevelRangeMarshaller, so the encoding of
		// these values is defined there.
		this._airspaceType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AirspaceType>(AirspaceTypeMarshaller.instance));
		this._cfmuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		this._altitudeRange = new AttributeMarshaller<Attributes>(FlightLevelRangeMarshaller.instance.getTypeMarshaller());
	}

	
	@Override
	public void marshall(Object value, BinaryMarshaller<?> os, MarshallingContext ctx) {	
		super.marshall(value, os, ctx);
	
		AirspaceHeader targetValue = AirspaceHeader.class.cast(value);
		// These three writes set the binary layout; unmarshall reads them back in exactly this
		// order, so adding or moving one means changing both methods together.
		this._airspaceType.marshall(targetValue.getAirspaceType(), os, ctx);
		this._cfmuId.marshall(targetValue.getCfmuId(), os, ctx);
		this._altitudeRange.marshall(targetValue.getAltitudeRange(), os, ctx);
	}

	@Override
	public AirspaceHeader unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
		AirspaceHeader value = new AirspaceHeader();
	
		this.unmarshall(value, is, ctx);
		return value;
	}

	protected void unmarshall(AirspaceHeader value, BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
		// Runs first because the superclass fields precede this class's attributes in the stream.
		super.unmarshall(value, is, ctx);
	
		value.setAirspaceType((AirspaceType)this._airspaceType.unmarshall(is, ctx));
		value.setCfmuId((java.lang.String)this._cfmuId.unmarshall(is, ctx));
		value.setAltitudeRange((FlightLevelRange)this._altitudeRange.unmarshall(is, ctx));
	}

	
	@Override
	public void toXml(Object value, XmlMarshaller os, XmlMarshallingContext ctx) {	
		super.toXml(value, os, ctx);
	
		AirspaceHeader targetValue = AirspaceHeader.class.cast(value);
		// Each attribute is emitted as its own child element named after its Attributes constant,
		// and only when non-null.
		if (targetValue.getAirspaceType()!=null) {
			os.startNode(Attributes.airspaceType.name());
			this._airspaceType.toXml(targetValue.getAirspaceType(), os, ctx);
			os.endNode();
		}
		if (targetValue.getCfmuId()!=null) {
			os.startNode(Attributes.cfmuId.name());
			this._cfmuId.toXml(targetValue.getCfmuId(), os, ctx);
			os.endNode();
		}
		if (targetValue.getAltitudeRange()!=null) {
			os.startNode(Attributes.altitudeRange.name());
			this._altitudeRange.toXml(targetValue.getAltitudeRange(), os, ctx);
			os.endNode();
		}
	}

	@Override
	public AirspaceHeader fromXml(XmlUnmarshaller is, XmlUnmarshallingContext ctx) {
		AirspaceHeader value = new AirspaceHeader();
	
		while (is.hasMoreChildren()) {
			is.moveDown(); //go down
	
			// Children may arrive in any order, since each one is matched by name rather than
			// position.
			this.attributeFromXml(value, is, ctx);
		    is.moveUp(); //back
		}
		return value;
	}

	protected boolean attributeFromXml(AirspaceHeader value, XmlUnmarshaller is, XmlUnmarshallingContext ctx) {
		boolean res=false;
		Attributes attr = null;
		try {
            attr = Attributes.valueOf(is.getNodeName());
            switch (attr) {
                case airspaceType: {
                    value.setAirspaceType((AirspaceType)this._airspaceType.fromXml(is, ctx));
                    res=true;
                    break;
                }
                case cfmuId: {
                    value.setCfmuId((java.lang.String)this._cfmuId.fromXml(is, ctx));
                    res=true;
                    break;
                }
                case altitudeRange: {
                    value.setAltitudeRange((FlightLevelRange)this._altitudeRange.fromXml(is, ctx));
                    res=true;
                    break;
                }
                default: break;
            }
        } catch (IllegalArgumentException e) {
            if (attr != null) {
                throw e;
            }
        };
		
		if (!res) res=super.attributeFromXml(value, is, ctx);
		
		// Reached only when neither this class nor the superclass accepts the node name, so an
		// unexpected element aborts the whole read.
		if (!res)
			throw new IllegalArgumentException("No attribute "+is.getNodeName()+" in class AirspaceHeader");
		return res;
	}
	
	
	
}
