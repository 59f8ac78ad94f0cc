/*
 * Adds a route portion field to the allocation handling inherited from
 * AbstractEAupAllocationMarshaller, for EAupCdrAllocation objects. Every operation lets the
 * superclass go first and then handles portion. The binary layout is whatever the superclass
 * writes followed by the portion, and the XML portion node comes after the superclass's nodes.
 * When reading XML, this class tries portion itself and passes any other node name on to the
 * superclass.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.EAupCdrAllocation;
import selveria.cfmu.airspace.iem.fua.RoutePortionId;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class EAupCdrAllocationMarshaller extends AbstractEAupAllocationMarshaller {

	/**
	 * Only portion is handled by this class's switch. The other names still resolve through
	 * valueOf, but leave result false, so they fall through to the superclass.
	 */
	public static enum Attributes { flRange, period, firs, uirs, portion };

	public static final EAupCdrAllocationMarshaller instance = new EAupCdrAllocationMarshaller(EAupCdrAllocation.class,false,false);

	public AttributeMarshaller<Attributes> _portion;

	protected EAupCdrAllocationMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
		super(type,isAbstract,isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		// Built after super.initialise, and only this delegate is owned here.
		_portion = new AttributeMarshaller<Attributes>(RoutePortionIdMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
		// Superclass data comes first in the stream. The overloaded unmarshall below must keep the
		// same order, superclass then portion.
		super.marshall(o,stream,context);
		EAupCdrAllocation value = EAupCdrAllocation.class.cast(o);
		_portion.marshall(value.getPortion(),stream,context);
	}

	@Override
	public EAupCdrAllocation unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
		EAupCdrAllocation value = new EAupCdrAllocation();
		unmarshall(value,stream,context);
		return value;
	}

	/**
	 * Protected so an instance created by the public unmarshall can be filled.
	 */
	protected void unmarshall(EAupCdrAllocation value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
		super.unmarshall(value,stream,context);
		value.setPortion((RoutePortionId)_portion.unmarshall(stream,context));
	}

	@Override
	public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
		super.toXml(o,stream,context);
		EAupCdrAllocation value = EAupCdrAllocation.class.cast(o);
		if (value.getPortion() != null) {
			stream.startNode(Attributes.portion.name());
			_portion.toXml(value.getPortion(),stream,context);
			stream.endNode();
		}
	}

	@Override
	public EAupCdrAllocation fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
		// Each child is dispatched through this class's attributeFromXml, which covers superclass
		// names as well by falling back.
		EAupCdrAllocation value = new EAupCdrAllocation();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value,stream,context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Example: a node named flRange matches a constant but no case, so the superclass handles it.
	 * A node named xyz makes valueOf throw with attribute null; the exception is swallowed and the
	 * superclass is tried.
	 */
	protected boolean attributeFromXml(EAupCdrAllocation value,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case portion:
					value.setPortion((RoutePortionId)_portion.fromXml(stream,context));
					result = true;
					break;
			}
		}
		catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
			result = super.attributeFromXml(value,stream,context);
		}
		// Reached only if the superclass also reports no match, in which case the error names this
		// class.
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class EAupCdrAllocation");
		}
		return result;
	}
}
