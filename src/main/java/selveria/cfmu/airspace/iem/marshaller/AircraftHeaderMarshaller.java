/*
 * Converts AircraftHeader objects to and from binary and XML form, adding a string icaoId after
 * the fields EnvObjectHeaderMarshaller handles. The binary writer and reader call the superclass
 * before touching icaoId, and both XML paths defer element names this class does not handle to the
 * superclass. initialise creates the icaoId attribute marshaller, so it has to run on the shared
 * instance before any conversion.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.AircraftHeader;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class AircraftHeaderMarshaller extends EnvObjectHeaderMarshaller {
	public static final AircraftHeaderMarshaller instance=new AircraftHeaderMarshaller(AircraftHeader.class, false, true);

	public static enum Attributes {
		uuid,
		uid,
		icaoId
	}

	
	public AttributeMarshaller<Attributes> _icaoId;

	
	protected AircraftHeaderMarshaller(Class<?> type, boolean abstractClass, boolean finalClass) {
		super(type, abstractClass, finalClass);
	}

	public void initialise() {
		super.initialise();
		
		this._icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	
	@Override
	public void marshall(Object value, BinaryMarshaller<?> os, MarshallingContext ctx) {	
		super.marshall(value, os, ctx);
	
		AircraftHeader targetValue = AircraftHeader.class.cast(value);
		// icaoId is the last value written, so unmarshall must read it last, after the superclass
		// fields.
		this._icaoId.marshall(targetValue.getIcaoId(), os, ctx);
	}

	@Override
	public AircraftHeader unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
		// A fresh header is created here and filled by the protected overload, which lets the
		// superclass populate its fields on the same object.
		AircraftHeader value = new AircraftHeader();
	
		this.unmarshall(value, is, ctx);
		return value;
	}

	protected void unmarshall(AircraftHeader value, BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
		super.unmarshall(value, is, ctx);
	
		value.setIcaoId((java.lang.String)this._icaoId.unmarshall(is, ctx));
	}

	
	@Override
	public void toXml(Object value, XmlMarshaller os, XmlMarshallingContext ctx) {	
		super.toXml(value, os, ctx);
	
		AircraftHeader targetValue = AircraftHeader.class.cast(value);
		if (targetValue.getIcaoId()!=null) {
			os.startNode(Attributes.icaoId.name());
			this._icaoId.toXml(targetValue.getIcaoId(), os, ctx);
			os.endNode();
		}
	}

	@Override
	public AircraftHeader fromXml(XmlUnmarshaller is, XmlUnmarshallingContext ctx) {
		AircraftHeader value = new AircraftHeader();
	
		// Each moveDown is paired with a moveUp so the next hasMoreChildren check runs at the
		// parent level again.
		while (is.hasMoreChildren()) {
			is.moveDown(); //childNode
	
			this.attributeFromXml(value, is, ctx);
		    is.moveUp(); //back
		}
		return value;
	}

	protected boolean attributeFromXml(AircraftHeader value, XmlUnmarshaller is, XmlUnmarshallingContext ctx) {
		boolean res=false;
		Attributes attr = null;
		try {
            attr = Attributes.valueOf(is.getNodeName());
            switch (attr) {
                case icaoId: {
                    value.setIcaoId((java.lang.String)this._icaoId.fromXml(is, ctx));
                    res=true;
                    break;
                }
                // uuid and uid parse as Attributes but land here with res still false, so the
                // superclass gets to read them.
                default: break;
            }
        } catch (IllegalArgumentException e) {
            if (attr != null) {
                throw e;
            }
        };
		if (!res) res=super.attributeFromXml(value, is, ctx);
		
		if (!res)
			throw new IllegalArgumentException("No attribute "+is.getNodeName()+" in class AircraftHeader");
		return res;
	}
	
	
	
}
