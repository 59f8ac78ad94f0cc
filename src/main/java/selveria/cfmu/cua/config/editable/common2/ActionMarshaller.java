/*
 * Marshals Action objects, adding a label Text, two shortcut strings and an optional
 * altShortcutDisabled flag after the fields that ItemMarshaller handles, for both binary streams
 * and XML. Because Action is concrete, unmarshall and fromXml create a new Action and fill it
 * through the protected overloads, which read the parent's fields first. The binary layout is
 * label, altShortcut, a presence flag followed by the disabled value only when it is set, then
 * ctrlShiftShortcut, and reading must follow this exact order. initialise must be called before
 * use, because it creates the attribute marshallers.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for Action
 */
public final class ActionMarshaller extends ItemMarshaller
{
	/**
	 * Instance singleton.
	 */
	public static final ActionMarshaller instance = new ActionMarshaller(Action.class,
		false, true);
		
	/**
	 * Static names of all attribute tags for XML marshalling.
	 */
	public enum Attributes
	{
		/**
		 * Constant names are the XML node names; the first five belong to the parent and fall
		 * through to it in attributeFromXml.
		 */
		id,
		description,
		customisable,
		customisationPath,
		useCases,
		label,
		altShortcut,
		altShortcutDisabled,
		ctrlShiftShortcut,
	}
	
	/**
	 * Attribute marshallers.
	 */
    public AttributeMarshaller<Attributes> _label;
    public AttributeMarshaller<Attributes> _altShortcut;
    public AttributeMarshaller<Attributes> _altShortcutDisabled;
    public AttributeMarshaller<Attributes> _ctrlShiftShortcut;

	/**
	 * ItemMarshaller receives the type and flags; the shared instance uses Action, not abstract,
	 * final.
	 */
	protected ActionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * {@inheritDoc}
	 */
	public void initialise()
	{
		super.initialise();
		
        // The label goes through Text's type marshaller, the two shortcuts through the string
        // marshaller, and the disabled flag through the boolean marshaller.
        _label = new AttributeMarshaller<Attributes>(TextMarshaller.instance.getTypeMarshaller());
        _altShortcut = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _altShortcutDisabled = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _ctrlShiftShortcut = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	/**
	 * {@inheritDoc}
	 */
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(object, stream, context);
		
		Action value = Action.class.cast(object);
        _label.marshall(value.getLabel(), stream, context);
        _altShortcut.marshall(value.getAltShortcut(), stream, context);
		// The presence flag keeps an unset altShortcutDisabled distinct from false. For example,
		// label "Open", altShortcut null, the flag unset and ctrlShiftShortcut "O" write the
		// parent fields, "Open", null, false and "O", with no disabled value.
		boolean notNull = !value.isAltShortcutDisabledNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
		{
	        _altShortcutDisabled.marshall(value.getAltShortcutDisabled(), stream, context);
		}
        _ctrlShiftShortcut.marshall(value.getCtrlShiftShortcut(), stream, context);
    }

	/**
	 * {@inheritDoc}
	 */
    public Action unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
        // A fresh Action is needed because this marshaller, unlike the abstract ones, must produce
        // the object itself.
        Action value = new Action();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads the attributes of the given value; helps avoiding cast.
	 */
	protected void unmarshall(Action value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The parent must read first, because marshall wrote the parent's fields before this
		// class's fields.
		super.unmarshall(value, stream, context);
        value.setLabel((Text) _label.unmarshall(stream, context));
        value.setAltShortcut((String) _altShortcut.unmarshall(stream, context));
		// When the flag is false, setAltShortcutDisabled is skipped, and the new Action keeps its
		// unset state.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
		{
            value.setAltShortcutDisabled(_altShortcutDisabled.unmarshallBoolean(stream, context));
		}
        value.setCtrlShiftShortcut((String) _ctrlShiftShortcut.unmarshall(stream, context));
	}

	/**
	 * {@inheritDoc}
	 */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);
		
        Action value = Action.class.cast(object);
        // Null attributes and an unset disabled flag produce no node, so the XML carries only the
        // fields that are present.
        if(value.getLabel() != null)
        {
            stream.startNode(Attributes.label.name());
            _label.toXml(value.getLabel(), stream, context);
            stream.endNode();        
        }
        if(value.getAltShortcut() != null)
        {
            stream.startNode(Attributes.altShortcut.name());
            _altShortcut.toXml(value.getAltShortcut(), stream, context);
            stream.endNode();        
        }
		if (!value.isAltShortcutDisabledNull())
		{
			stream.startNode(Attributes.altShortcutDisabled.name());
			
			BooleanTypeMarshaller.instance.toXml(value.getAltShortcutDisabled(), false, stream, context);
			stream.endNode();
		}        
        if(value.getCtrlShiftShortcut() != null)
        {
            stream.startNode(Attributes.ctrlShiftShortcut.name());
            _ctrlShiftShortcut.toXml(value.getCtrlShiftShortcut(), stream, context);
            stream.endNode();        
        }
    }

	/**
	 * {@inheritDoc}
	 */
    public Action fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
		// Child nodes may come in any order. If a name repeats, its setter runs again and the
		// later node is applied last.
		Action value = new Action();

		while (stream.hasMoreChildren())
        {
			// moveDown enters the child so that getNodeName and the attribute readers see it, and
			// moveUp returns to the Action node before the next child is checked.
			stream.moveDown();
			// An unknown child name throws IllegalArgumentException from attributeFromXml and
			// aborts the whole read.
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
    }

	/**
	 * Reads the current node into the given value; helps avoiding cast.
	 * 
	 * @return <b>true</b> if the node has been read
	 */
	protected boolean attributeFromXml(Action value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		Attributes attribute = null;
		try
		{
			// valueOf throws for names outside the enum. Attribute then stays null, and the catch
			// hands the node to the parent.
			attribute = Attributes.valueOf(stream.getNodeName());
			
			switch(attribute)
			{
				case label:
				{
			        value.setLabel((Text) _label.fromXml(stream, context));
					result = true;
					break;
				} 
				case altShortcut:
				{
			        value.setAltShortcut((String) _altShortcut.fromXml(stream, context));
					result = true;
					break;
				}
				case altShortcutDisabled:
				{
			        // Like the binary path, only a present node sets the flag, so an absent
			        // altShortcutDisabled node leaves it unset.
			        value.setAltShortcutDisabled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case ctrlShiftShortcut:
				{
			        value.setCtrlShiftShortcut((String) _ctrlShiftShortcut.fromXml(stream, context));
					result = true;
					break;
				}
				default:
				{
					// inherited attributes are read by the parent marshaller
					break;
				}
			}
		}
		catch(IllegalArgumentException e)
		{
			// A known name whose content fails to parse is rethrown instead of being retried by
			// the parent.
			if (attribute != null)
			{
				throw e;
			}
			// if the nodeName is not valid, ignore exception, it will be processed by parent marshaller
		}

		if (!result)
		{			
			// For example, a "description" node hits default above and is read here by
			// ItemMarshaller.
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result)
		{
			// A false result here means neither Action nor its parent recognised the node name.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Action");
		}
		return result;
	}
}
