@accept n NUMBER PROMPT 'How many?' DEFAULT '5'
@accept name
@pause Check the totals
